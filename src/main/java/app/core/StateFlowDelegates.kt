package app.core

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow as a property delegate: reading gives its value, writing sets it. */
operator fun <T> MutableStateFlow<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

/**
 * Writing sets value, and StateFlow emits nothing when the new value equals the current one.
 */
operator fun <T> MutableStateFlow<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
