package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.ChangelogEntries;
import app.core.ChangelogEntry;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Changelog notices on start: the oldest entry newer than the stored version code shows as a card;
 * closing it stores its version and shows the next, and the last one's okay may ask for a rating.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangelogNoticesTest {
    private static final String VERSION = "dralalio.launcher.key.CHANGELOG_VERSION_CODE";

    /**
     * ENTRIES is static and the remote-config override is global, so both are reset after each
     * test to keep other tests unaffected.
     */
    @After
    public void clearEntries() {
        ChangelogEntries.ENTRIES.clear();
        FirebaseRemoteConfig.getInstance().setValueForTest("rate_prompt_changelog_probability", null);
    }

    /**
     * Matches the whole text, unlike a substring search, so "Release 1500" cannot match a longer
     * title.
     */
    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void oldestNewerEntryShowsAndClosingStoresItsVersion() {
        FirstStartTest.returningUser();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // With 1400 stored, 1300 counts as seen, while 1450 and 1500 are newer.
        preferences.edit().putInt(VERSION, 1400).commit();
        ChangelogEntries.ENTRIES.add(new ChangelogEntry(1500, "Release 1500", "Second"));
        ChangelogEntries.ENTRIES.add(new ChangelogEntry(1300, "Release 1300", "Seen"));
        // 1450 is added last yet must show first, so the order in ENTRIES does not decide which
        // card shows.
        ChangelogEntries.ENTRIES.add(new ChangelogEntry(1450, "Release 1450", "First"));
        // A probability of 1.0 makes the rating prompt certain, so the OK path below is
        // deterministic.
        FirebaseRemoteConfig.getInstance().setValueForTest("rate_prompt_changelog_probability", 1.0);
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        View root = activity.findViewById(R.id.home_root);
        // The card is posted after start; idling lets it appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text(root, "First"));
        // Only one card shows at a time.
        assertNull(text(root, "Release 1500"));

        text(root, "Close").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1450, preferences.getInt(VERSION, 0));
        assertNull(text(root, "Release 1450"));
        assertNotNull(text(root, "Release 1500"));
        // Close never asks for a rating.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The OK button closes it too and asks for a rating, here always; nothing newer is left.
        text(root, "OK").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(text(root, "Release 1500"));
        // Once the last entry is closed, the stored version becomes 1510, not the entry's 1500.
        assertEquals(1510, preferences.getInt(VERSION, 0));
        Intent rating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The rating intent opens the store page for the program's own package.
        assertEquals("market://details?id=dralalio.launcher", rating.getDataString());
    }
}
