package app.core

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * One stored preference as a property delegate: read once from the preferences, written back on
 * each change, and handed to its observers after the change.
 */
class PreferenceValue<T> private constructor(
    private val preferences: SharedPreferences,
    private val key: String,
    initial: T,
    private val write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
) {
    private val observers = mutableListOf<(T) -> Unit>()

    var value: T = initial
        set(newValue) {
            if (field != newValue) {
                field = newValue
                preferences.edit().write(key, newValue).apply()
                observers.forEach { it(newValue) }
            }
        }

    /** The current value (Java's getter). */
    fun get(): T = value

    /** Stores newValue, as an assignment to value does. */
    fun set(newValue: T) {
        value = newValue
    }

    fun observe(observer: (T) -> Unit) {
        observers += observer
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    companion object {
        fun load(preferences: SharedPreferences, key: String, default: Int): PreferenceValue<Int> =
            PreferenceValue(preferences, key, preferences.getInt(key, default)) { k, v -> putInt(k, v) }

        fun loadBoolean(preferences: SharedPreferences, key: String, default: Boolean): PreferenceValue<Boolean> =
            PreferenceValue(preferences, key, preferences.getBoolean(key, default)) { k, v -> putBoolean(k, v) }
    }
}
