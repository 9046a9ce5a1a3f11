package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.core.NotificationSettingsState;
import app.core.EventLogger;
import app.core.NotificationInfo;
import app.core.NotificationListenerHolder;
import app.core.SettingsDialog;
import app.core.SettingsPages;
import app.core.SettingsClickHandler;
import app.core.SettingsOwner;

import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The settings pages and the press kit entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    /** The press kit entry opens its page and logs pref_press_kit; the click is not consumed. */
    @Test
    public void pressKitOpensItsPageAndLogsTheClick() {
        FirstStartTest.returningUser();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // Index 0 is the press kit entry.
        SettingsClickHandler pressKit = new SettingsClickHandler(new SettingsOwner(activity, CoroutineScopeKt.MainScope()), 0);
        // false means the click is not consumed, so the preference's own handling still runs.
        assertFalse(pressKit.onPreferenceClick(null));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Other started activities are skipped until the ACTION_VIEW one. If there is none, opened
        // is null and getDataString throws.
        while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) {
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("https://help.homescreen.example/article/83-press-kit", opened.getDataString());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventLogger.TAG)) {
            // |= makes any matching entry count.
            logged |= item.msg.equals("pref_press_kit");
        }
        assertTrue(logged);
    }

    /**
     * A row's tag is either a preference key string or an Integer index, and equals compares both
     * correctly. A missing row fails with the key.
     */
    private static View row(SettingsDialog page, Object key) {
        for (View row : page.options) {
            if (key.equals(row.getTag())) {
                return row;
            }
        }
        throw new AssertionError("no row " + key);
    }

    /**
     * This drains the started-activity queue up to the first match. Returns null if no started
     * activity has the action.
     */
    private static Intent started(HomeActivity activity, String action) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && !action.equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    /** The calendar widget page's switches store their flags; its filter row opens the calendar filter. */
    @Test
    public void calendarPageSwitchesAndOpensTheFilter() {
        FirstStartTest.returningUser();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SettingsDialog calendar = new SettingsPages(activity).showPage(2);
        row(calendar, "dralalio.launcher.key.SHOW_CALENDAR").performClick();
        row(calendar, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED").performClick();
        // The defaults are the opposite of the expected values, so a flag that was never written
        // fails.
        assertFalse(prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true));
        assertTrue(prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false));
        row(calendar, "KEY_CALENDAR_FILTER").performClick();
        // The filter opens a dialog, and idling shows it before its title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.pref_calendar_filter),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
    }

    /** The uninstall sheet: contact us writes to support, uninstall asks the system to remove the launcher. */
    @Test
    public void uninstallSheetContactsUsAndUninstalls() {
        FirstStartTest.returningUser();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        SettingsPages pages = new SettingsPages(activity);
        // The page is shown again before each click. Tags 1 and 2 are contact us and uninstall.
        row(pages.showPage(1), 1).performClick();
        assertNotNull(started(activity, Intent.ACTION_SENDTO));
        row(pages.showPage(1), 2).performClick();
        // ACTION_DELETE on a package: URI is the system's uninstall request for this package.
        assertEquals("package:" + activity.getPackageName(), started(activity, Intent.ACTION_DELETE).getDataString());
    }

    /** Without notification access the summary page offers only the allow-access button, which opens the access settings. */
    @Test
    public void summaryWithoutNotificationAccessAsksForIt() {
        FirstStartTest.returningUser();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // A null holder means the listener is not connected. It is set before showPage, which
        // reads it while building the page.
        NotificationListenerHolder.listener = null;
        SettingsDialog summary = new SettingsPages(activity).showPage(3);
        // Without access the page has only two options, and the last button is the allow-access
        // one.
        assertEquals(2, summary.options.size());
        summary.buttons.getChildAt(summary.buttons.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(started(activity, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    /** The summary's Choose apps with no app to choose says no notifications can be summarised yet. */
    @Test
    public void summaryChooseAppsWithNoEligibleAppSaysSo() {
        FirstStartTest.returningUser();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // Disabling the launcher's own home activity leaves no app to choose from.
        activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, HomeActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        NotificationListenerHolder.listener = new NotificationListener();
        NotificationListenerHolder.listener.info = new NotificationInfo("Summary");
        SettingsPages pages = new SettingsPages(activity);
        ((NotificationSettingsState) pages.screen).ready = true;
        row(pages.showPage(3), 2).performClick();
        // The static holder is cleared right after the click so it does not carry into later
        // tests. The dialog is already shown.
        NotificationListenerHolder.listener = null;
        assertNotNull(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.notification_summary_no_eligible_notifications_info)));
    }

    /** Access granted but the listener not connected: the page offers the notifications-stopped help. */
    @Test
    public void summaryWithAccessButNoListenerOffersTheStoppedHelp() {
        FirstStartTest.returningUser();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // This setting lists the flattened names of the allowed listener components. Adding ours
        // grants access while the holder stays null, so the listener is not connected.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(activity, NotificationListener.class).flattenToString());
        NotificationListenerHolder.listener = null;
        SettingsDialog summary = new SettingsPages(activity).showPage(3);
        // The last button depends on the state. Here it opens the notifications-stopped help, not
        // the access settings.
        summary.buttons.getChildAt(summary.buttons.getChildCount() - 1).performClick();
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Views.findText(decor, activity.getString(R.string.dialog_notifications_broken_title)));
        Views.findText(decor, activity.getString(R.string.button_change_settings)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.dialog_notifications_broken_button_battery)));
    }

    /** The notifications page's previews switch and the clock page's two rows. */
    @Test
    public void notificationPreviewsAndClockRows() {
        FirstStartTest.returningUser();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        SettingsPages pages = new SettingsPages(activity);
        // Page 5 holds the notification switches: row 0 is previews and row 1 is summary.
        row(pages.showPage(5), 0).performClick();
        assertTrue(((NotificationSettingsState) pages.screen).previewsEnabled);
        SettingsDialog clock = pages.showPage(4);
        assertNotNull(row(clock, "CLOCK_STYLE"));
        assertNotNull(row(clock, "KEY_MOVE_HOME_WIDGET"));
    }

    /** Once the system connects the listener, the summary page shows its rows and the summary switch reads as set. */
    @Test
    public void connectedListenerOpensTheSummaryPage() {
        FirstStartTest.returningUser();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // buildService only creates the service. The connect callback is invoked by hand.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        SettingsPages pages = new SettingsPages(activity);
        SettingsDialog summary = pages.showPage(3);
        assertNotNull(row(summary, 2));
        assertNotNull(row(summary, 3));
        assertNotNull(row(summary, 4));
        // The page is built again after the click, so the check is read from fresh rows.
        row(pages.showPage(5), 1).performClick();
        assertTrue(Views.checked(row(pages.showPage(5), 1)));
        // Disconnecting clears info, and the summary switch then reads as unset even though it was
        // set.
        listener.onListenerDisconnected();
        assertEquals(null, listener.info);
        assertFalse(Views.checked(row(pages.showPage(5), 1)));
    }

    /** The previews and summary switches keep their state after the program is started again. */
    @Test
    public void notificationSwitchesKeepTheirStateAfterARestart() {
        FirstStartTest.returningUser();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        SettingsPages pages = new SettingsPages(activity);
        row(pages.showPage(5), 0).performClick();
        row(pages.showPage(5), 1).performClick();
        LauncherApplication application = (LauncherApplication) RuntimeEnvironment.getApplication();
        // onTerminate then onCreate restart the same application object, so the switch states must
        // come from storage.
        application.onTerminate();
        application.onCreate();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        // The listener is connected only while the page is built, because the summary switch reads
        // as set only while connected. It is disconnected right after so it does not carry into
        // later tests.
        listener.onListenerConnected();
        SettingsDialog notifications = new SettingsPages(Robolectric.setupActivity(HomeActivity.class)).showPage(5);
        listener.onListenerDisconnected();
        assertTrue(Views.checked(row(notifications, 0)));
        assertTrue(Views.checked(row(notifications, 1)));
    }
}
