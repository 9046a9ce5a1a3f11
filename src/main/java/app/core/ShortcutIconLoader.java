package app.core;

import android.graphics.drawable.Drawable;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * Loads a Sesame shortcut's icon: a stored app icon for quick searches, a search icon for
 * suggestions, else the icon its URI names, badged for its owner's profile.
 */
public final class ShortcutIconLoader {
    public final SesameShortcut shortcut;
    public final AppIdentity owner;
    public final IconStore iconStore;
    public final HomeScreenState profiles;
    public final IconResolver iconResolver;
    public final IconCache screen;
    public final LauncherSettings iconSettings;

    public ShortcutIconLoader(SesameShortcut shortcut, AppIdentity owner, IconStore iconStore, HomeScreenState profiles,
            IconResolver iconResolver, IconCache screen, LauncherSettings iconSettings) {
        this.shortcut = shortcut;
        this.owner = owner;
        this.iconStore = iconStore;
        this.profiles = profiles;
        this.iconResolver = iconResolver;
        this.screen = screen;
        this.iconSettings = iconSettings;
    }

    /** Where the apps' stored icons are. */
    public interface IconStore {
        IconDatabase database();
    }

    /** The icon an icon URI names (with the label and package as fallbacks). */
    public interface IconResolver {
        Drawable resolve(String iconUri, String label, String packageName);
    }
}
