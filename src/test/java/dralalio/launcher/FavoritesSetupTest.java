package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.FirstStartViewModel;

import dralalio.launcher.ui.HomeActivity;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The setup flow's favorites step: after the terms, the home screen opens the favorites picker with
 * the installed apps; confirming saves the picked apps and ends the step.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesSetupTest {
    private SharedPreferences preferences;

    /**
     * The terms are accepted but the boot state is left unset, so it reads as 0. The home screen
     * then opens the favorites picker and skips the intro. Both apps are registered before any
     * activity starts, so the picker lists them.
     */
    @Before
    public void termsAcceptedSetupNotDone() {
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putBoolean(FirstStartViewModel.TERMS_ACCEPTED, true).commit();
        HomeAppListTest.registerApp("com.example.mail", "Mail");
        HomeAppListTest.registerApp("com.example.notes", "Notes");
    }

    /**
     * Searches depth-first in child order and returns the first view whose tag equals the key or
     * whose text is exactly the key. It returns null if nothing matches. Tags are compared with
     * equals, so a package-name string tag matches.
     */
    private static View find(View view, Object tagOrText) {
        if (tagOrText.equals(view.getTag()) || view instanceof TextView && tagOrText.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), tagOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The picker must be the newest dialog once the activity is resumed.
     */
    private static Dialog picker() {
        Robolectric.setupActivity(HomeActivity.class);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(find(picker.getWindow().getDecorView(), "Select favorites"));
        return picker;
    }

    @Test
    public void confirmingNoFavoritesShowsTheSelectAppsPrompt() {
        Dialog picker = picker();
        find(picker.getWindow().getDecorView(), "Confirm").performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotSame(picker, prompt);
        assertNotNull(find(prompt.getWindow().getDecorView(), "Select apps"));
        // With nothing picked, the boot state stays at 0 and the step is not over.
        assertEquals(0, preferences.getInt("dralalio.launcher.key.BOOT_STATE", 0));
    }

    @Test
    public void confirmingPickedAppsSavesThemAndEndsTheStep() {
        Dialog picker = picker();
        View decor = picker.getWindow().getDecorView();
        // The apps are listed in label order, each a checkable row.
        assertNotNull(find(decor, "Notes"));
        // Rows are tagged with the package name, so this clicks the Mail row, not its label.
        find(decor, "com.example.mail").performClick();
        // The counter follows each pick: one checked row reads "1 app".
        assertNotNull(find(decor, "1 app · up to 8 recommended"));
        find(decor, "Confirm").performClick();
        // Lets work posted by the confirm run before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> favorites = preferences.getStringSet("dralalio.launcher.key.FAVORITES", null);
        assertEquals(Set.of("com.example.mail"), favorites);
        assertEquals(1, preferences.getInt("dralalio.launcher.key.BOOT_STATE", 0));
        // Ending the step writes this changelog version code as well.
        assertEquals(1510, preferences.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 0));
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.startsWith("added_to_favorites")));
    }
}
