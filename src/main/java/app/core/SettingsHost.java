package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.service.notification.NotificationListenerService;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The host of the settings pages: what their rows hand their work to, and the state they read
 * (the preferences, the calendar source, the notification settings and the summary's app filter).
 * showPage builds and shows the page of SettingsListFunction's index (see SettingsPages).
 */
public abstract class SettingsHost {
    public final Context context;
    public final SharedPreferences prefs;
    public final Object calendarSource;
    public final Object screen;
    public final Object appFilter;
    /** Whether the calendar's events show on the home screen, as last read or switched. */
    public boolean enabled;

    public SettingsHost(Context context) {
        this.context = context;
        // All four components come from Koin's global context, so Koin must be started before any
        // host is built.
        this.prefs = component(SharedPreferences.class);
        this.calendarSource = component(CalendarSource.class);
        this.screen = component(NotificationSettingsState.class);
        this.appFilter = component(AppFilterStore.class);
        // Read once here. Later writes to this key by other code do not reach enabled.
        this.enabled = prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false);
    }

    /**
     * type.cast throws ClassCastException when the definition found for type is of another class.
     */
    private static <T> T component(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    /**
     * Builds the page of pageIndex (0 the calendar filter, 1 uninstalling the launcher, 2 the
     * calendar widget, 3 the notification summary, 4 the clock, others the notifications) and
     * shows it.
     */
    public abstract SettingsDialog showPage(int pageIndex);

    public void showCalendarFilter() {
        // Index 0 builds the calendar filter dialog in SettingsPages.
        showPage(0);
    }

    /** The clock styles' chooser: this build has no clock style screen, so the row opens nothing yet. */
    public void showClockStyles() {
    }

    /** Moving the home widget: this build has no move mode for the clock, so the row does nothing yet. */
    public void moveHomeWidget() {
    }

    /** Writes to support by email. */
    public void contactUs() {
        new HelpItemFactory(context).sendSupportEmail();
    }

    /** Asks the system to uninstall this launcher. */
    public void uninstall() {
        // The package: URI names this app, so the system's uninstall prompt targets the launcher
        // itself.
        context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + context.getPackageName())));
    }

    /**
     * The notification summary's apps: checked in a list of the apps; the page's summary counts them.
     * With no app to list, the summary's no-eligible-apps dialog (ShortcutQueries 15) shows instead.
     */
    public void chooseApps(ListPreference page) {
        // No launchable activity means the checklist would be empty. The no-eligible-apps dialog
        // shows instead, and nothing else runs.
        if (context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0).isEmpty()) {
            BackupManager.showDialog(context, new ShortcutQueries(15));
            return;
        }
        // The checklist works on the filter store's own selection, so the page's count reads the
        // same set.
        AppChecklist.show(context, context.getText(dralalio.launcher.R.string.notification_summary_choose_apps),
                ((AppFilterStore) appFilter).appSelection.selectedApps);
    }

    /** Notification access is granted but the listener is not connected: the "notifications stopped" help (IconPickerSetup 2). */
    public void showNotificationsStopped() {
        // The closing lambda only returns Unit, so dismissing the dialog does nothing further.
        BackupManager.showDialog(context, new IconPickerSetup(R.string.dialog_notifications_broken_title,
                new SpannableStringBuilder(context.getText(R.string.dialog_notifications_broken_message)), HelpKind.CHANGE_SETTINGS,
                context, component(AppInstallTracker.class), null, () -> Unit.INSTANCE));
    }

    /** The summary's settings changed: the system rebinds the listener, which then reads them. */
    public void applyNotificationSummary(NotificationListener listener) {
        // The rebind names NotificationListener by its component in this package. The system then
        // binds it again, and it reads the new settings.
        NotificationListenerService.requestRebind(new android.content.ComponentName(context, NotificationListener.class));
    }
}
