package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * A reference to a property of owner by name and JVM getter signature, as delegated properties
 * name themselves.
 */
public final class PropertyReference extends PropertyReference1Impl {

    public PropertyReference(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
