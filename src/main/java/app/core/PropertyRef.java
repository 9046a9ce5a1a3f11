package app.core;

import kotlin.reflect.KProperty;

/** A reference to a delegated property, as Kotlin keeps one per delegate (KProperty). */
public interface PropertyRef extends KProperty {
}
