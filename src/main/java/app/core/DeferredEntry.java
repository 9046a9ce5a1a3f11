package app.core;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor that asks its supplier for the real one only when first read, so descriptors that
 * refer to each other (a JSON object holds JSON elements) can be declared without a cycle at
 * class initialisation.
 */
public final class DeferredEntry implements SerialDescriptor {
    private final Lazy<SerialDescriptor> original;

    public DeferredEntry(Function0<? extends SerialDescriptor> supplier) {
        // lazy's default mode is synchronized, so the supplier runs at most once for concurrent
        // readers. A supplier that throws is called again on the next read.
        this.original = LazyKt.lazy(supplier);
    }

    private SerialDescriptor original() {
        // Every member below forwards here, so whichever is read first triggers the supplier.
        return original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
