package dralalio.launcher.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import app.core.DefaultThemes;
import app.core.ThemeConfig;
import app.core.ThemeListCreator;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The themes store (nothing in the build opens ThemesActivity yet, so the test starts it as the
 * program's own activity): it lists one theme per built-in theme, in order; with includeHidden no
 * theme is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemesStoreTest {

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
