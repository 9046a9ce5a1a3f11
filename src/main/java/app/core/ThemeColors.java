package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

import dralalio.launcher.theming.WallpaperThemeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves colour attributes of a context's theme.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int resolveColor(Context context, int attr) {
        // This is the default-argument form: a fresh TypedValue is used, and mask 6 is not read.
        return resolveColor(context, attr, null, 6);
    }

    // defaultsMask is the Kotlin default-argument mask of the callers and carries no data
    public static int resolveColor(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        TypedValue value = typedValue != null ? typedValue : new TypedValue();
        // References are followed to the final value; an attribute the theme does not set throws,
        // naming the attribute's resource.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme attribute not set: " + context.getResources().getResourceName(attr));
        }
        // A colour resource is read through getColor, which gives a state list's default colour.
        // An inline colour value is taken from data.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The colour of attr in context's theme. */
    public static int resolve(Context context, int attr) {
        return resolveColor(context, attr);
    }

    /** Whether context is in night mode. */
    public static boolean isDark(Context context) {
        return (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /** drawable tinted with color. */
    public static Drawable tint(Drawable drawable, int color) {
        // mutate() keeps the tint from reaching other drawables that share this one's constant
        // state.
        drawable.mutate().setTint(color);
        return drawable;
    }

    public static int resolveAttr(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        return resolveColor(context, attr, typedValue, defaultsMask);
    }

    /** The colour scheme of the theme's current palette. */
    public static ColorScheme of(ThemeSource theme) {
        // theme must be a WallpaperThemeManager; any other ThemeSource fails this cast with a
        // ClassCastException.
        return (ColorScheme) ((WallpaperThemeManager) theme).getThemeColorPaletteSource().getValue();
    }

    /** Tints drawable with color; a null color leaves it as it is. */
    public static void applyTint(Drawable drawable, Integer color) {
        if (color != null) {
            drawable.setTint(color);
        }
    }

    /** The drawable tinted with color, as an icon. */
    public static Drawable withIcon(Drawable drawable, int color) {
        applyTint(drawable, color);
        return drawable;
    }

    /**
     * The calendar items the panel shows. No rule for leaving items out by connection, config or
     * state applies, so every item is kept, in order.
     */
    public static List filterItems(List items, ConnectionHolder connection, Object config, Object state) {
        // Always a new list with every item in the same order; connection, config and state are
        // not read.
        return new ArrayList(items);
    }

    /**
     * The context a theme's preview is drawn in: dark text (the mode's, or a light background's
     * where the theme sets no mode) gets the dark-text colours in day mode, light text the normal
     * colours in night mode.
     */
    public static ContextThemeWrapper wrap(Context context, int background, TextThemeMode mode) {
        // An explicit mode decides; the background's luminance decides only when the theme sets no
        // mode.
        boolean darkText = mode != null ? mode == TextThemeMode.DARK : ColorLuminance.of(background).isLight();
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context,
                darkText ? R.style.BaseHomeTheme_Extras_Colors_DarkText : R.style.BaseHomeTheme_Extras_Colors);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // The night bits are set opposite to the text, so night resources follow the theme rather
        // than the device. Example: a device in night mode previewing a dark-text theme resolves
        // the day resources.
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (darkText ? Configuration.UI_MODE_NIGHT_NO : Configuration.UI_MODE_NIGHT_YES);
        // This must run before the wrapper's resources are first used; applyOverrideConfiguration
        // throws after that.
        wrapper.applyOverrideConfiguration(configuration);
        return wrapper;
    }
}
