package dralalio.launcher.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.DefaultThemes;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The themes screen's stored themes: a theme's file is found by the SHA-256 of its id, and once
 * the list has loaded, files of no listed theme are deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeFilesTest {

    @Test
    public void storedThemeIsFoundByHashAndOrphansAreDeleted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String id = DefaultThemes.allThemes.get(0).id;
        // The file name is the SHA-256 of the id's UTF-8 bytes as 64 hex digits. %064x keeps
        // leading zeros that BigInteger would drop.
        String hash = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(id.getBytes(StandardCharsets.UTF_8))));
        File dir = new File(app.getFilesDir(), "themes");
        dir.mkdirs();
        File stored = new File(dir, hash);
        // Eight hex digits can never match a 64-digit hash, so no listed theme owns this file.
        File orphan = new File(dir, "0123abcd");
        assertTrue(stored.createNewFile() && orphan.createNewFile());

        ThemesActivity activity = Robolectric.setupActivity(ThemesActivity.class);
        long deadline = System.currentTimeMillis() + 20000;
        // Wait for both the list and the cleanup. The main looper is idled so posted results land,
        // for 20 s at most.
        while ((activity.themes == null || orphan.exists()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(orphan.exists());
        assertTrue(stored.exists());
        assertEquals(stored, activity.findStoredTheme(id).theme.file);
        assertNull(activity.findStoredTheme("no such theme"));
    }
}
