package app.core;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

/**
 * Draws Anycons icons in the current theme.
 */
public interface AnyconsIconLoader {
    /**
     * The source of the theme that icons are drawn in.
     */
    ThemeSource getTheme();

    /** The icon for iconId drawn in style; source gives the drawable it is drawn from. */
    Drawable loadIcon(AnyconsIconStyle style, String iconId, Function0<Drawable> source);
}
