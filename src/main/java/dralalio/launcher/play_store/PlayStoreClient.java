package dralalio.launcher.play_store;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.NetworkMonitor;
import app.core.ShortcutStore;

/**
 * Registry component built by ProviderFactory 20 from the dependencies it resolves.
 */
public final class PlayStoreClient implements NetworkMonitor {
    public final Context context;
    public final ShortcutStore shortcutStore;
    public final SharedPreferences preferences;

    /**
     * This class defines no methods of its own; it only keeps the three dependencies as given.
     */
    public PlayStoreClient(Context context, ShortcutStore shortcutStore, SharedPreferences preferences) {
        this.context = context;
        this.shortcutStore = shortcutStore;
        this.preferences = preferences;
    }
}
