package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The switches of the settings pages, handed the new checked state; kind picks the setting: 1
 * notification previews, 2 the notification summary, 3 showing the date, 4 the calendar's events
 * on the home screen, 5 batching silent notifications, 6 leaving conversations out of the batch.
 */
public final class ToggleListener implements Function1<Object, Object> {
    public final SettingsHost host;
    public final int kind;

    public ToggleListener(SettingsHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        // A null or non-Boolean argument throws before any setting is touched.
        boolean on = (Boolean) checked;
        // Kinds 1 and 2 cast host.screen to NotificationSettingsState, which throws if another
        // screen is held.
        switch (kind) {
            case 1:
                ((NotificationSettingsState) host.screen).setPreviewsEnabled(on);
                break;
            case 2:
                ((NotificationSettingsState) host.screen).setSummaryEnabled(on);
                break;
            case 3:
                // apply writes to disk in the background, but prefs return the new value at once.
                host.prefs.edit().putBoolean("dralalio.launcher.key.SHOW_CALENDAR", on).apply();
                break;
            case 4:
                host.prefs.edit().putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", on).apply();
                // Only this kind also updates host, keeping host.enabled in step with the saved
                // key.
                host.enabled = on;
                break;
            case 5:
                host.prefs.edit().putBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", on).apply();
                break;
            // Kind 6 and any other kind end up here.
            default:
                host.prefs.edit().putBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", on).apply();
                break;
        }
        return Unit.INSTANCE;
    }
}
