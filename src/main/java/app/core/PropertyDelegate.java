package app.core;

import kotlin.reflect.KProperty;

/**
 * A property that must be set before it is read (Kotlin's Delegates.notNull); the constructor's
 * arguments are not read.
 */
public final class PropertyDelegate {
    public Object value;

    public PropertyDelegate(char unused, int mask) {
    }

    public Object getValue(KProperty<?> property) {
        // Null counts as unset, so the property can never hold null; the message names it.
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return value;
    }
}
