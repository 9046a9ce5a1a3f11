package dralalio.launcher.text;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.FontScaleFunction;
import app.core.ListPreference;

/**
 * The text format screen, registered in the startup registry; the font scale chooser reports the
 * chosen scale to it, and it keeps the scale in the preferences.
 */
public final class TextFormatScreen {
    /**
     * FontPreferences reads the scale through this class, so both use this key.
     */
    private static final String KEY_FONT_SCALE = "font_scale";

    private final SharedPreferences prefs;

    public TextFormatScreen(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The factor text sizes are multiplied by; 1 until one is chosen. */
    public float getScale() {
        // 1 means text at its normal size.
        return prefs.getFloat(KEY_FONT_SCALE, 1.0f);
    }

    public void setScale(float scale) {
        // apply makes the new scale visible to readers at once; the disk write follows in the
        // background.
        prefs.edit().putFloat(KEY_FONT_SCALE, scale).apply();
    }

    /** Opens the font-scale chooser with the stored scale selected. */
    public ListPreference showScaleChooser(Context context) {
        ListPreference chooser = new ListPreference(context);
        // The stored scale is passed in as the initial choice.
        new FontScaleFunction(getScale(), this).invoke(chooser);
        chooser.show();
        return chooser;
    }
}
