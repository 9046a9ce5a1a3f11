package app.core;

import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;

import dralalio.launcher.themes.ThemeSettings;
import dralalio.launcher.themes.ThemeWallpaper;
import dralalio.launcher.theming.ColorPalette;

/**
 * One theme as the theme list shows it, built by ThemeListCreator from a built-in theme: its id
 * and position, wallpaper, seed colour and the palette, themed context, card colours, placeholder,
 * icons, at-a-glance style id, colour tokens, font and settings derived from it, and whether it is
 * hidden.
 */
public final class ThemeConfig {
    public final String id;
    /**
     * The theme's position in the list it was built for.
     */
    public final int index;
    public final ThemeWallpaper wallpaper;
    /**
     * The seed colour, which ThemeApplier stores as the accent override.
     */
    public final int color;
    public final ColorPalette palette;
    public final ContextThemeWrapper context;
    public final ColorPair colors;
    /** Shown while the wallpaper loads. */
    public final ColorDrawable placeholder;
    public final IconShape icons;
    public final String styleId;
    public final Tokens scheme;
    public final FontSpec typeface;
    public final ThemeSettings settings;
    public final boolean hidden;
    /** The artist who signed the theme, or null when none is credited. */
    public ThemeArtist artist;

    /**
     * Every field except artist is set here and is final; artist stays null until it is assigned.
     */
    public ThemeConfig(String id, int index, ThemeWallpaper wallpaper, int color, ColorPalette palette,
            ContextThemeWrapper context, ColorPair colors, ColorDrawable placeholder, IconShape icons, String styleId,
            Tokens scheme, FontSpec typeface, ThemeSettings settings, boolean hidden) {
        this.id = id;
        this.index = index;
        this.wallpaper = wallpaper;
        this.color = color;
        this.palette = palette;
        this.context = context;
        this.colors = colors;
        this.placeholder = placeholder;
        this.icons = icons;
        this.styleId = styleId;
        this.scheme = scheme;
        this.typeface = typeface;
        this.settings = settings;
        this.hidden = hidden;
    }

    /** The theme's text mode (null: unchanged). */
    public TextThemeMode getMode() {
        // null means the theme sets no text mode; ThemeApplier then stores 0 and the text follows
        // the wallpaper.
        return settings.mode;
    }

    /** The id of the theme's font family. */
    public String getFontPath() {
        // typeface and its font must not be null, since the id is read without a check.
        return typeface.font.id;
    }
}
