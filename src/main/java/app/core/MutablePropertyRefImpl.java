package app.core;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/** Kotlin's reference to a mutable member property, by owner class, name and getter signature. */
public final class MutablePropertyRefImpl extends MutablePropertyReference1Impl implements KProperty {
    public MutablePropertyRefImpl(Class owner, String name, String signature) {
        // This is an unbound reference: get and set take the instance whose property they read or
        // write.
        super(owner, name, signature, 0);
    }
}
