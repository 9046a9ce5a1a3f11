package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * The icon screen with the stores it reads; pageOrderStore is the registry's PageOrderStore.
 */
public final class IconScreen {
    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final Object pageOrderStore;
    public final ShortcutStore shortcutStore;

    public IconScreen(Context context, SharedPreferences preferences, Database database, Object pageOrderStore, ShortcutStore shortcutStore) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.pageOrderStore = pageOrderStore;
        this.shortcutStore = shortcutStore;
    }
}
