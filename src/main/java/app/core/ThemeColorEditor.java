package app.core;

import android.content.Context;
import android.graphics.Color;

import dralalio.launcher.theming.WallpaperThemeManager;

/**
 * The custom theme colour: asked for as a hex code and stored as the theme engine's accent
 * override, which re-themes.
 */
public final class ThemeColorEditor {
    public final Context context;
    public final WallpaperThemeManager manager;

    public ThemeColorEditor(Context context, WallpaperThemeManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /** The stored colour, or null while no override is set. */
    public Integer getColor() {
        int color = manager.getThemeColorOverride();
        // Transparent (0) means no override, so a stored colour of exactly 0 also reads back as
        // null.
        return color == Color.TRANSPARENT ? null : color;
    }

    public void setColor(int color) {
        manager.setThemeColorOverride(color, false);
    }

    /** The hex code dialog, filled in with the stored colour. */
    public AlertBuilder showDialog() {
        AlertBuilder builder = new AlertBuilder(context);
        // The dialog is set up before show, with the stored colour, or null, filling in the field.
        new DialogActionLambda(16, getColor(), this).invoke(builder);
        builder.show();
        return builder;
    }
}
