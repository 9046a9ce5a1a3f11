package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * Icon pack state, built by ProviderFactory 17: the icon shape dialog shows its notice while an
 * icon pack is selected, and the icon pack change dialog reads the pack's path.
 */
public final class IconPackState implements ViewModelStore, IconPackProvider {
    public final Context context;
    public final SharedPreferences preferences;
    public final Dispatcher dispatcher;
    public final ColorScheme colorScheme;
    public final NotificationSource notifications;
    public final NetworkMonitor network;
    public final AnalyticsTracker analytics;
    public final CoroutineScope scope;
    public final ReportBuilder reports;
    /** The selected icon pack, or null while none is selected. */
    public Object selection;
    /** Path of the selected icon pack. */
    public String path;

    public IconPackState(Context context, SharedPreferences preferences, Dispatcher dispatcher,
            ColorScheme colorScheme, NotificationSource notifications, NetworkMonitor network,
            AnalyticsTracker analytics, CoroutineScope scope, ReportBuilder reports) {
        // All dependencies are stored as given; selection and path start null.
        this.context = context;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.colorScheme = colorScheme;
        this.notifications = notifications;
        this.network = network;
        this.analytics = analytics;
        this.scope = scope;
        this.reports = reports;
    }

    /** The selected icon pack, else the one chosen in the App icons sheet (IconPickerState). */
    public final Object getSelection() {
        // A set selection wins; otherwise the stored icon_pack id, or null when none is stored.
        // Being an Object, the result may be a pack or an id string.
        return selection != null ? selection : preferences.getString(IconPickerState.KEY_ICON_PACK, null);
    }

    public final String getPath() {
        // Null until set from outside; nothing in this class writes it.
        return path;
    }
}
