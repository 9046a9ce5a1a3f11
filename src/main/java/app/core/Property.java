package app.core;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * A float property of any object that spring animations can drive.
 */
public abstract class Property extends FloatPropertyCompat<Object> {

    protected Property() {
        // Every instance shares the name "value"; subclasses supply the getter and setter.
        super("value");
    }
}
