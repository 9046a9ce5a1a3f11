/*
 * Builds the contents of several settings screens from one Function1. invoke casts its target to a
 * CalendarFilterDialog for page 0 and to a ListPreference for every other page, then sets the
 * title and adds text, switches, checkboxes, items and buttons through DialogFactory. Each control
 * gets a callback such as SettingsItemClick or ToggleListener, bound to the shared SettingsHost
 * with its own index, so the host routes later user actions. Initial switch states come from the
 * host's SharedPreferences and screen state, read once when the page is built.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import kotlin.Unit;

// Fills in one settings page or dialog; pageIndex selects which one.
public final class SettingsListFunction implements Function1 {

    /**
     * Page selector: 0 calendar filter dialog, 1 uninstall, 2 calendar widget, 3 notification
     * summary, 4 clock, and any other value the notifications page.
     */
    public final int pageIndex;
    public final SettingsHost settingsHost;

    public SettingsListFunction(SettingsHost settingsHost, int pageIndex) {
        this.pageIndex = pageIndex;
        this.settingsHost = settingsHost;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.pageIndex) {
            case 0:
                CalendarFilterDialog dialog = (CalendarFilterDialog) target;
                SettingsHost settingsHost = this.settingsHost;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.pref_calendar_filter));
                dialog.dismissible = true;
                // The dialog starts out reflecting the host's current enabled flag.
                dialog.setEnabled(settingsHost.enabled, false);
                DialogFactory.addButton(dialog, context.getText(R.string.button_keep_disabled), null, 6);
                return Unit.INSTANCE;
            case 1:
                ListPreference preference = (ListPreference) target;
                SettingsHost settingsHost1 = this.settingsHost;
                Context context1 = preference.context;
                preference.setTitle(context1.getText(R.string.uninstall_launcher), null);
                DialogFactory.addText(preference, context1.getText(R.string.uninstall_launcher_text), false, 14);
                // Items 1 and 2 route their clicks to the host as actions 4 and 5.
                DialogFactory.addItem(preference, 1, context1.getText(R.string.pref_contact_us), null, preference.resolveIcon(R.drawable.ic_ip_act_mail), new SettingsItemClick(settingsHost1, 4), 468);
                DialogFactory.addItem(preference, 2, context1.getText(R.string.app_options_uninstall), null, preference.resolveIcon(R.drawable.ic_ip_act_delete), new SettingsItemClick(settingsHost1, 5), 468);
                DialogFactory.finishSection(preference);
                return Unit.INSTANCE;
            case 2:
                ListPreference preference2 = (ListPreference) target;
                SettingsHost settingsHost2 = this.settingsHost;
                boolean z = false;
                preference2.enabled = false;
                Context context2 = preference2.context;
                preference2.setTitle(context2.getText(R.string.pref_home_widget_calendar), null);
                CharSequence text = context2.getText(R.string.pref_show_date);
                CharSequence text2 = context2.getText(R.string.pref_calendar_agenda_launch_tip_short);
                SharedPreferences prefs = settingsHost2.prefs;
                // The calendar switch counts as on when the key has never been stored.
                boolean z2 = prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
                DialogFactory.addSwitch(preference2, "dralalio.launcher.key.SHOW_CALENDAR", text, text2, null, new ToggleListener(settingsHost2, 3), z2, 424);
                // The events switch shows on only if the stored flag is true (default false) and
                // the calendar source also reports itself enabled; a stored true with a disabled
                // source shows off.
                if (prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && ((CalendarSource) settingsHost2.calendarSource).getState().enabled) {
                    z = true;
                }
                DialogFactory.addSwitch(preference2, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", context2.getText(R.string.pref_calendar_home_events), null, new IconSpec(R.drawable.ic_ip_act_event, null), new ToggleListener(settingsHost2, 4), z, 292);
                // The filter item sends its click to the host as action 7.
                DialogFactory.addItem(preference2, "KEY_CALENDAR_FILTER", context2.getText(R.string.pref_calendar_filter), null, new IconSpec(R.drawable.ic_ip_act_filter, null), new SettingsItemClick(settingsHost2, 7), 340);
                return Unit.INSTANCE;
            case 3:
                ListPreference preference3 = (ListPreference) target;
                SettingsHost settingsHost3 = this.settingsHost;
                preference3.enabled = false;
                Context context3 = preference3.context;
                preference3.setTitle(context3.getText(R.string.notification_summary), null);
                DialogFactory.addText(preference3, context3.getText(R.string.notification_summary_experimental_note), false, 14);
                // Both checkboxes start unchecked and get no listener here.
                DialogFactory.addCheckbox(preference3, 0, context3.getText(R.string.notification_summary_reduce_interruptions), context3.getText(R.string.notification_summary_reduce_interruptions_summary), preference3.resolveIcon(R.drawable.ic_ip_act_snooze), null, false, 880);
                DialogFactory.addCheckbox(preference3, 1, context3.getText(R.string.notification_summary_no_missing_out), context3.getText(R.string.notification_summary_no_missing_out_summary), preference3.resolveIcon(R.drawable.ic_ip_act_urgent_message), null, false, 880);
                // The listener is null when the notification listener service is not currently
                // available.
                NotificationListener listener = NotificationListenerHolder.getListener();
                // The full set of controls is built only when the listener exists and the screen
                // state is ready; otherwise one of the two buttons below is shown.
                if (listener != null && ((NotificationSettingsState) settingsHost3.screen).isReady()) {
                    SharedPreferences prefs2 = settingsHost3.prefs;
                    AppFilterStore appFilterStore = (AppFilterStore) settingsHost3.appFilter;
                    AppSelection appSelection = appFilterStore.appSelection;
                    // With no apps selected, the summary uses the plural string with a count of 0;
                    // otherwise it lists the selected app names.
                    String format = appSelection.selectedApps.isEmpty() ? context3.getResources().getQuantityString(R.plurals.select_apps, 0, 0) : AppNameFormatter.format(appSelection, null, null, null, new ShortcutQueries(14), 31);
                    // The app chooser and the two batching switches need the listener's info
                    // object.
                    if (listener.info != null) {
                        DialogFactory.addItem(preference3, 2, context3.getText(R.string.notification_summary_choose_apps), format, null, new CallbackWrapper(19, settingsHost3, preference3), 472);
                        // Silent notifications are excluded from the batch unless the preference
                        // is set, while conversations are excluded unless it is cleared.
                        DialogFactory.addSwitch(preference3, 3, context3.getText(R.string.notification_summary_include_silent), context3.getText(R.string.notification_summary_include_silent_summary), null, new ToggleListener(settingsHost3, 5), prefs2.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false), 424);
                        DialogFactory.addSwitch(preference3, 4, context3.getText(R.string.notification_summary_exclude_conversations), context3.getText(R.string.notification_summary_exclude_conversations_summary), null, new ToggleListener(settingsHost3, 6), prefs2.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true), 424);
                    }
                    // configure is told whether info exists and receives two coroutine-based
                    // actions bound to the host.
                    preference3.configure(listener.info != null, new SuspendCallback(settingsHost3, null, 11), new ListenerAction(settingsHost3, listener, null, 3));
                    return Unit.INSTANCE;
                }
                // With access granted but the listener not connected, the button offers the
                // "notifications stopped" help instead.
                if (listener == null && NotificationManagerCompat.getEnabledListenerPackages(context3).contains(context3.getPackageName())) {
                    DialogFactory.addButton(preference3, context3.getText(R.string.dialog_notifications_broken_info_button), (Runnable) settingsHost3::showNotificationsStopped, 2);
                    return Unit.INSTANCE;
                }
                // Reached when access is not granted, or when a listener exists but the screen is
                // not ready; the button starts the access request.
                DialogFactory.addButton(preference3, context3.getText(R.string.notification_onboarding_button_allow_notification_access), new NotificationAccessAction(settingsHost3, null, 8), 2);
                return Unit.INSTANCE;
            case 4:
                ListPreference preference4 = (ListPreference) target;
                SettingsHost settingsHost5 = this.settingsHost;
                preference4.enabled = false;
                Context context4 = preference4.context;
                preference4.setTitle(context4.getText(R.string.pref_clock), null);
                // Both clock items route their clicks to the host as actions 2 and 3.
                DialogFactory.addItem(preference4, "CLOCK_STYLE", context4.getText(R.string.clock_style_dialog_title), null, new IconSpec(R.drawable.ic_ip_act_brush, null), new SettingsItemClick(settingsHost5, 2), 468);
                DialogFactory.addItem(preference4, "KEY_MOVE_HOME_WIDGET", context4.getText(R.string.pref_move_clock), null, new IconSpec(R.drawable.ic_ip_act_unfold_more, null), new SettingsItemClick(settingsHost5, 3), 468);
                return Unit.INSTANCE;
            default:
                ListPreference preference5 = (ListPreference) target;
                SettingsHost settingsHost6 = this.settingsHost;
                Context context5 = preference5.context;
                preference5.setTitle(context5.getText(R.string.notifications), null);
                CharSequence text3 = context5.getText(R.string.pref_notification_previews);
                CharSequence text4 = context5.getText(R.string.notification_onboarding_title);
                ItemIcon resolveIcon = preference5.resolveIcon(R.drawable.ic_ip_act_message);
                // The previews switch mirrors the screen state rather than a stored preference.
                boolean z3 = ((NotificationSettingsState) settingsHost6.screen).previewsEnabled;
                DialogFactory.addSwitch(preference5, 0, text3, text4, resolveIcon, new ToggleListener(settingsHost6, 1), z3, 416);
                NotificationListener listener2 = NotificationListenerHolder.getListener();
                NotificationInfo info = listener2 != null ? listener2.info : null;
                boolean isEnabled = ((NotificationSettingsState) settingsHost6.screen).isSummaryEnabled();
                String title = info != null ? info.getTitle() : null;
                // With a title, the description and the title are joined by the middot
                // concatenation string; without one, the plain description is used.
                String joinStrings = title != null ? ResourceValues.joinStrings(preference5.context, R.string.concatenation_middot, 0, R.string.notification_summary_description, title, null, 18) : context5.getString(R.string.notification_summary_description);
                CharSequence text5 = context5.getText(R.string.notification_summary);
                ItemIcon resolveIcon2 = preference5.resolveIcon(R.drawable.ic_ip_act_inbox);
                // The summary switch shows on only when the listener has info and the summary is
                // enabled; no listener means off.
                boolean z4 = info != null && isEnabled;
                DialogFactory.addSwitch(preference5, 1, text5, joinStrings, resolveIcon2, new ToggleListener(settingsHost6, 2), z4, 416);
                return Unit.INSTANCE;
        }
    }
}
