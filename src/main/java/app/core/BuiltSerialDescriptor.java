package app.core;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor built from a ClassSerialDescriptorBuilder's elements (kotlinx.serialization's
 * buildClassSerialDescriptor result).
 */
public final class BuiltSerialDescriptor implements SerialDescriptor {
    private final SerialDescriptorImpl delegate;

    public BuiltSerialDescriptor(String serialName, SerialKind kind, int elementsCount, List<? extends SerialDescriptor> typeParameters, ClassSerialDescriptorBuilder builder) {
        // Every member forwards to this delegate, so the builder's elements decide names, indices,
        // annotations and optionality.
        this.delegate = new SerialDescriptorImpl(serialName, kind, elementsCount, typeParameters, builder);
    }

    @Override
    public String getSerialName() {
        return delegate.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return delegate.getKind();
    }

    @Override
    public boolean isNullable() {
        return delegate.isNullable();
    }

    @Override
    public boolean isInline() {
        return delegate.isInline();
    }

    @Override
    public int getElementsCount() {
        return delegate.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return delegate.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return delegate.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return delegate.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return delegate.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another BuiltSerialDescriptor with an equal delegate. A bare
        // SerialDescriptorImpl with the same content is not equal in either direction.
        return other instanceof BuiltSerialDescriptor && delegate.equals(((BuiltSerialDescriptor) other).delegate);
    }

    @Override
    public int hashCode() {
        // Taken from the delegate, so equal descriptors hash alike, as equals requires.
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        // Same text as the delegate, so it logs like the descriptor it wraps.
        return delegate.toString();
    }
}
