package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.TextFormatScreen;
import dralalio.launcher.theming.WallpaperThemeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas (Scope, ParametersHolder) -> T of StartupRegistry's single definitions
 * scheduled with no options or with a SwitchTask: builds the component selected by {@link #index},
 * taking its dependencies from the scope. StartupRegistry uses indices 0 to 29 except 17.
 */
public final class SingleRoute implements Function2 {
    public final int index;

    public SingleRoute(int index) {
        this.index = index;
    }

    /**
     * Both casts throw ClassCastException for a non-null argument of another type; the parameters
     * are not used.
     */
    @Override
    public final Object invoke(Object container, Object parameters) {
        Scope scope = (Scope) container;
        ParametersHolder params = (ParametersHolder) parameters;
        // There is no case 17. An index of 17 falls to default and builds a StorageCleaner.
        switch (index) {
            case 0:
                // IconFactory must be defined in the scope; the holder receives the scope's single
                // instance.
                return new IconFactoryHolder((IconFactory) scope.get(Reflection.getOrCreateKotlinClass(IconFactory.class), null, null));
            case 1:
                return new ShortcutIconFactory((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 2:
                // Cases 2 to 9 take nothing from the scope.
                return new SettingsScreen();
            case 3:
                return new CartScreen();
            case 4:
                return new ReviewScreen();
            case 5:
                // Used only when FeatureFlags.enabled is false; ExtraRoute(29) builds it otherwise.
                return new OnboardScreen();
            case 6:
                return new ThemeScreen();
            case 7:
                return new NotifyScreen();
            case 8:
                return new BackupScreen();
            case 9:
                return new ShareScreen();
            case 10:
                // The text format screen is given the registry's SharedPreferences rather than
                // opening its own.
                return new TextFormatScreen((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 11:
                // The registry's colour scheme is the one WallpaperThemeManager derives from the
                // theme palette's accent colour, as it stands when the scheme is first requested.
                return ((WallpaperThemeManager) scope.get(Reflection.getOrCreateKotlinClass(WallpaperThemeManager.class), null, null)).getThemeColorPaletteSource().getValue();
            case 12:
                return new FavoritesScreen();
            case 13:
                return new SplashScreen();
            case 14:
                return new CrashReporter();
            case 15:
                return new BadgeRepository();
            case 16:
                // SingleDefinitions(11) also builds a GestureHandler.
                return new GestureHandler();
            case 18:
                // The shortcuts' DAO comes from the database.
                return new ShortcutRepository(((Database) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getShortcutDao());
            case 19:
                // The registry's clock source: the device's clock, showing the date as the saved
                // at-a-glance style says.
                return new SystemClockSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 20:
                // AppUsageStore is an interface: the registry builds its implementation, which the
                // theme manager casts to.
                return new AppUsageStoreImpl();
            case 21:
                return new PackageMonitor();
            case 22:
                return new NotificationStore();
            case 23:
                return new PreferenceStore();
            case 24:
                return new HelpScreen();
            case 25:
                // IconPackLoader is a Kotlin object: its one instance.
                return IconPackLoader.INSTANCE;
            case 26:
                // WallpaperSource is an interface: the registry builds its implementation, which
                // the theme manager casts to; it receives the wallpaper broadcasts in the context.
                return new WallpaperSourceImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 27:
                return new HapticsHelper();
            case 28:
                return new SoundPlayer();
            default:
                // Index 29, and any index not listed above.
                return new StorageCleaner();
        }
    }
}
