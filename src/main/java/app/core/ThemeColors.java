package app.core;

import android.content.Context;
import android.util.TypedValue;

import dralalio.launcher.theming.WallpaperThemeManager;

/**
 * Resolves colour attributes of a context's theme.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int resolveColor(Context context, int attr) {
        return resolveColor(context, attr, null, 6);
    }

    // defaultsMask is the Kotlin default-argument mask of the callers and carries no data
    public static int resolveColor(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        TypedValue value = typedValue != null ? typedValue : new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme attribute not set: " + context.getResources().getResourceName(attr));
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int resolveAttr(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        return resolveColor(context, attr, typedValue, defaultsMask);
    }

    /** The colour scheme of the theme's current palette. */
    public static ColorScheme of(ThemeSource theme) {
        return (ColorScheme) ((WallpaperThemeManager) theme).getThemeColorPaletteSource().getValue();
    }
}
