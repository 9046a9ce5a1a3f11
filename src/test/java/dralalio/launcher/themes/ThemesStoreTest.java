package dralalio.launcher.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import app.core.DefaultThemes;
import app.core.RemoteFontLoader;
import app.core.ThemeConfig;
import app.core.ThemeListCreator;
import app.core.ThemePreviewViewHolder;
import app.core.ThemeServer;
import dralalio.launcher.R;
import dralalio.launcher.standin.LocalThemeServer;
import dralalio.launcher.text.RemoteFont;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The themes store (the launcher settings' Themes row opens ThemesActivity; the test starts it
 * directly): it lists one theme per built-in theme, in order; with includeHidden no
 * theme is hidden. Its first card previews the theme once the wallpaper has loaded, and Apply
 * stores the theme's accent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemesStoreTest {

    /** Idles the main looper until the condition holds (20 s at most). */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, null);
    }

    /** As waitFor; a card that is still not there reports its load error. */
    static void waitFor(java.util.function.BooleanSupplier condition, ThemePreviewViewHolder card) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The condition is checked once more after the deadline. The message is empty without a
        // card, else the card's load error.
        assertTrue(card == null ? "" : String.valueOf(card.getLoadError()), condition.getAsBoolean());
    }

    /** Opens the store with the themes' server at address and returns its first card. */
    static ThemePreviewViewHolder firstCard(String address) throws InterruptedException {
        // commit writes the address before the activity starts, so the store reads this address
        // when it is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ThemeServer.KEY_BASE_ADDRESS, address).commit();
        ThemesActivity activity = Robolectric.setupActivity(ThemesActivity.class);
        // Position 0 has a view holder only once the list has loaded and been laid out.
        waitFor(() -> activity.list.findViewHolderForAdapterPosition(0) != null);
        return (ThemePreviewViewHolder) activity.list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void cardPreviewsThemeAndApplyStoresIt() throws Exception {
        // Port 0 lets the server take a free port, and baseAddress names it.
        LocalThemeServer server = new LocalThemeServer(0);
        try {
            ThemePreviewViewHolder card = firstCard(server.baseAddress());
            // The at-a-glance tile of the theme's style comes above the app rows once its font is loaded.
            ViewGroup list = card.itemView.findViewById(R.id.theme_preview_list);
            waitFor(() -> card.getPreview().getVisibility() == View.VISIBLE && card.getActionView().getVisibility() == View.VISIBLE
                    && "plasma righteous".equals(String.valueOf(list.getChildAt(0).getContentDescription())), card);
            assertEquals(View.GONE, card.getErrorText().getVisibility());
            assertNotNull(card.getPreviewBackground().getDrawable());
            assertNotNull(card.itemView.findViewById(R.id.pro_badge_background).getBackground());
            assertEquals(DefaultThemes.allThemes.get(0).id, card.getDetailsView().getText().toString());
            // The theme's font was fetched from the server into the downloaded fonts.
            RemoteFont font = DefaultThemes.allThemes.get(0).source.font;
            // The loader is made here only to find the path that fileOf keys by font id and
            // weight.
            assertTrue(new RemoteFontLoader(RuntimeEnvironment.getApplication(), null).fileOf(font.id, font.weight).isFile());

            card.getActionView().performClick();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            // The accent is stored as the int that Color.parseColor gives for the theme's
            // colorHex. 0 is the default read when the key is absent.
            assertEquals(Color.parseColor(DefaultThemes.allThemes.get(0).colorHex), prefs.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void storeListsBuiltInThemesInOrder() throws Exception {
        ThemesActivity activity = Robolectric.setupActivity(ThemesActivity.class);
        long deadline = System.currentTimeMillis() + 20000;
        while (activity.themes == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<ThemeConfig> themes = activity.themes;
        assertNotNull(themes);
        assertEquals(DefaultThemes.allThemes.size(), themes.size());
        // Themes must match DefaultThemes.allThemes position by position: same id, index equal to
        // position, same hidden flag.
        for (int i = 0; i < themes.size(); i++) {
            ThemeDefinition definition = DefaultThemes.allThemes.get(i);
            assertEquals(definition.id, themes.get(i).id);
            assertEquals(i, themes.get(i).index);
            assertEquals(definition.hidden, themes.get(i).hidden);
        }
        assertEquals("~nld.material.VIVID.BOLD", themes.get(0).icons.iconPackId);

        List<ThemeConfig> all = (List<ThemeConfig>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ThemeListCreator(activity, true, null).invoke(scope, continuation));
        for (ThemeConfig config : all) {
            assertFalse(config.hidden);
        }
    }
}
