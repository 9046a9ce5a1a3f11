package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.niagarald.NiagaraldManagerImpl;
import dralalio.launcher.text.TextStyleScreen;
import dralalio.launcher.theming.WallpaperThemeManager;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas (Scope, ParametersHolder) -> T of StartupRegistry's single definitions that
 * take options (secondary types) from a SecondaryTypeBinder, GroupRoute or SwitchTask: builds the component
 * selected by {@link #index}, taking its dependencies from the scope. StartupRegistry uses indices
 * 7 to 29.
 */
public final class PriorityRoute implements Function2 {
    /**
     * Fixed at construction, so each instance always builds the same component.
     */
    public final int index;

    public PriorityRoute(int index) {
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
        // Only indices 12, 17 and 26 read the scope; every other case builds its component from
        // constants. Every call builds a new object.
        switch (index) {
            case 7:
                return new LoginScreen();
            case 8:
                // The Niagarald manager that ProviderFactory(24) adds its listener to. The tree
                // holds no Niagarald service to send queries to: the manager starts disabled, so a
                // query answers null without sending, and its request has no answer to give.
                return new NiagaraldManagerImpl(new StateSnapshot(false), (Function3) (firstText, secondText, continuation) -> null);
            case 9:
                // AnalyticsTracker is an interface: the registry builds its implementation.
                return new AnalyticsTrackerImpl();
            case 10:
                return new CheckoutScreen();
            case 11:
                return new OrderScreen();
            case 12:
                // Resolves SharedPreferences from the scope with no qualifier and no parameters,
                // which are the two nulls; this fails if the scope has none bound.
                return new NotificationSettingsState((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 13:
                return new UploadScreen();
            case 14:
                return new DownloadScreen();
            case 15:
                return new CalendarSource();
            case 16:
                return new PrintScreen();
            case 17:
                // Needs a Context bound in the scope, resolved at the moment this definition is
                // built.
                return new UserProfiles((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 18:
                return new LayoutScreen();
            case 19:
                return new ModeScreen();
            case 20:
                return new PermissionScreen();
            case 21:
                return new DeviceScreen();
            case 22:
                return new ConnectionState();
            case 23:
                return new TextStyleScreen();
            case 24:
                return new AppIconProvider();
            case 25:
                // The tree shows no state key or starting selection for the registry's filter:
                // it has no key and starts with no apps selected.
                return new AppFilterStore(null, new AppSelection(new ArrayList(), 0, 0));
            // If any one of the eight types cannot be resolved from the scope, building the
            // manager fails.
            case 26:
                // The eight dependencies in the order of WallpaperThemeManager's constructor.
                return new WallpaperThemeManager((CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (ExecutorProvider) scope.get(Reflection.getOrCreateKotlinClass(ExecutorProvider.class), null, null), (Json) scope.get(Reflection.getOrCreateKotlinClass(Json.class), null, null), (WallpaperSource) scope.get(Reflection.getOrCreateKotlinClass(WallpaperSource.class), null, null), (AppUsageStore) scope.get(Reflection.getOrCreateKotlinClass(AppUsageStore.class), null, null));
            case 27:
                return new AccentScreen();
            case 28:
                return new SearchScreen();
            default:
                // Index 29, and any index not listed above.
                return new FontScreen();
        }
    }
}
