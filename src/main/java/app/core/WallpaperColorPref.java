package app.core;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;

/**
 * The text colour mode on the wallpaper: 0 follows the wallpaper, 1 light text, 2 dark text.
 */
public final class WallpaperColorPref {
    public final Context context;
    public final WallpaperThemeManager themeSource;

    public WallpaperColorPref(Context context, WallpaperThemeManager themeSource) {
        this.context = context;
        this.themeSource = themeSource;
    }

    /**
     * Any mode other than 1 or 2, including 0 and out-of-range stored values, gets the auto label.
     */
    public CharSequence labelFor(int mode) {
        switch (mode) {
            case 1:
                return context.getText(R.string.pref_on_wallpaper_color_mode_light);
            case 2:
                return context.getText(R.string.pref_on_wallpaper_color_mode_dark);
            default:
                return context.getText(R.string.pref_on_wallpaper_color_mode_auto);
        }
    }

    /** Opens the colour mode sheet (BlockDispatcher default case) with the stored mode selected. */
    public ListPreference show() {
        ListPreference sheet = new ListPreference(context);
        // The dispatcher fills the sheet before show is called, so it opens with its options and
        // selection in place.
        new BlockDispatcher(29, this).invoke(sheet);
        sheet.show();
        return sheet;
    }
}
