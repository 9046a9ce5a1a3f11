package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.core.EventLogger;
import app.core.SettingsClickHandler;
import app.core.SettingsOwner;

import dralalio.launcher.ui.HomeActivity;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Issue 13 job 4: the settings pages and the press kit entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    /** The press kit entry opens its page and logs pref_press_kit; the click is not consumed. */
    @Test
    public void pressKitOpensItsPageAndLogsTheClick() {
        FirstStartTest.returningUser();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        SettingsClickHandler pressKit = new SettingsClickHandler(new SettingsOwner(activity, CoroutineScopeKt.MainScope()), 0);
        assertFalse(pressKit.onPreferenceClick(null));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) {
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("https://help.homescreen.example/article/83-press-kit", opened.getDataString());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventLogger.TAG)) {
            logged |= item.msg.equals("pref_press_kit");
        }
        assertTrue(logged);
    }
}
