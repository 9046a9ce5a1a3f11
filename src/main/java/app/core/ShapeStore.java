package app.core;

import android.content.SharedPreferences;

/**
 * Where the Anycons shape picker stores the chosen shape code.
 */
public final class ShapeStore {
    /** The preference holding the chosen Anycons shape code. */
    public static final String KEY_SHAPE = "anycons_shape";

    public final SharedPreferences preferences;

    public ShapeStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void store(int shape) {
        // apply() writes to disk in the background. Readers of the same SharedPreferences see the
        // new code at once.
        preferences.edit().putInt(KEY_SHAPE, shape).apply();
    }
}
