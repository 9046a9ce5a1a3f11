package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * The icon screen with the stores it reads.
 */
public final class IconScreen {
    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final PageOrderStore pageOrderStore;
    public final ShortcutStore shortcutStore;

    /**
     * Stores the five dependencies as given; the screen reads settings, the database, page order
     * and shortcuts through them.
     */
    public IconScreen(Context context, SharedPreferences preferences, Database database, PageOrderStore pageOrderStore, ShortcutStore shortcutStore) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.pageOrderStore = pageOrderStore;
        this.shortcutStore = shortcutStore;
    }
}
