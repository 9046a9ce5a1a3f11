package dralalio.launcher.theming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDelegate;

import app.core.SystemHelpers;
import app.core.ThemeStore;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import java.lang.reflect.Field;
import java.util.Collection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The theme engine comes up with the program: the start applies the stored dark-mode strategy,
 * HomeActivity takes the text-colour theme, and under "follow wallpaper" the wallpaper's colours
 * (through SystemHelpers' palette) decide night mode and accent.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeEngineStartTest {

    @Test
    public void startAppliesThemeAndWallpaperColoursDecide() throws Exception {
        // AppCompat applies a night-mode change to every activity it still tracks, statically, and
        // earlier tests' activities in this sandbox are never destroyed: forget them first.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private, so setAccessible is needed. get(null) reads it as a static field.
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The lookup is by ThemeStore's class, and the assignment casts the result. The instance
        // Koin holds must therefore be a WallpaperThemeManager.
        WallpaperThemeManager manager = GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null);
        // Strategy "system" on API 35 follows the system night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        manager.setDarkModeStrategy(2);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Text colour "dark": a HomeActivity started now carries the dark-text colours.
        manager.setTextThemeModeStrategy(2, true);
        // The text-colour theme is taken when an activity is created, so a new HomeActivity is
        // started. home keeps its old theme.
        HomeActivity darkText = Robolectric.setupActivity(HomeActivity.class);
        TypedValue value = new TypedValue();
        darkText.getTheme().resolveAttribute(R.attr.onWallpaperColor, value, true);
        assertEquals(home.getColor(R.color.on_wallpaper_dark), value.data);

        // Follow wallpaper: a wallpaper that supports a dark theme turns night mode on, and its
        // colour becomes the accent.
        manager.setTextThemeModeStrategy(0, true);
        manager.setDarkModeStrategy(1);
        manager.setDarkModeStrategy(3);
        // The accent is read before the update, so the update can be shown to change it.
        int accentBefore = manager.getThemeColorPalette().primary;
        // Only a primary colour and the supports-dark-theme hint are given; the secondary and
        // tertiary colours are null.
        WallpaperColors colors = new WallpaperColors(Color.valueOf(0xFF1B5E20), null, null, WallpaperColors.HINT_SUPPORTS_DARK_THEME);
        WallpaperColorPalette palette = SystemHelpers.toWallpaperPalette(colors);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> manager.updateWallpaperPalette(true, false, null, palette, continuation));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertNotEquals(accentBefore, manager.getThemeColorPalette().primary);
        // The palettes found for this wallpaper are cached: applying it again finds both.
        assertTrue(manager.applyWallpaperPalette(home, WallpaperManager.getInstance(home).getWallpaperId(WallpaperManager.FLAG_SYSTEM)));
    }
}
