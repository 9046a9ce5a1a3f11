package app.core

import kotlin.reflect.KProperty

/**
 * A preference as a property delegate that also calls onChange, where given, after each write.
 */
class PreferenceWrapper<T>(
    private val preference: PreferenceValue<T>,
    private val onChange: ((T) -> Unit)?,
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = preference.value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preference.value = value
        onChange?.invoke(value)
    }
}
