package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The custom theme colour: asked for as a hex code and stored.
 */
public final class ThemeColorEditor {
    public static final String KEY_CUSTOM_COLOR = "dralalio.launcher.key.CUSTOM_THEME_COLOR";

    public final Context context;
    public final SharedPreferences prefs;

    public ThemeColorEditor(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /** The stored colour, or null before one was chosen. */
    public Integer getColor() {
        return prefs.contains(KEY_CUSTOM_COLOR) ? prefs.getInt(KEY_CUSTOM_COLOR, 0) : null;
    }

    public void setColor(int color) {
        prefs.edit().putInt(KEY_CUSTOM_COLOR, color).apply();
    }

    /** The hex code dialog, filled in with the stored colour. */
    public AlertBuilder showDialog() {
        AlertBuilder builder = new AlertBuilder(context);
        new DialogActionLambda(16, getColor(), this).invoke(builder);
        builder.show();
        return builder;
    }
}
