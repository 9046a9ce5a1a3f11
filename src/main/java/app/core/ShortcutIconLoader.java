package app.core;

import android.graphics.drawable.Drawable;
import android.os.Process;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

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

    /**
     * The icon of a shortcut Sesame found, as the search shows it: the shortcut is the current
     * profile's; the stored icons, the icon screen and settings are the registry's.
     */
    public static Drawable load(SesameIntegration integration, SesameShortcut shortcut, IconResolver iconResolver) {
        // The owner is always the calling process's user, whatever profile the shortcut came from.
        ShortcutIconLoader loader = new ShortcutIconLoader(shortcut, new AppIdentity(shortcut.packageName, Process.myUserHandle()),
                () -> new IconDatabase(integration.database), integration.scope, iconResolver, get(IconCache.class), get(LauncherSettings.class));
        // runBlocking holds the calling thread until the icon is loaded, so a call from the main
        // thread stalls the UI until then.
        return (Drawable) CoroutineLaunch.runBlocking(new DeferredTask(loader, integration.context, null, 22));
    }

    private static <T> T get(Class<T> type) {
        // type.cast throws ClassCastException if the registry binds something that is not a T.
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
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
