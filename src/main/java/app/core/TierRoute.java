package app.core;

import android.content.Context;
import android.os.UserManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas (Scope, ParametersHolder) -> T of the registry's single definitions: builds
 * the component selected by {@link #index}, taking its dependencies from the scope. Indices 0 to
 * 21 are StartupRegistry's entries, 22 to 29 the ShortcutQueries module's.
 */
public final class TierRoute implements Function2 {
    /**
     * Fixed at construction; each registry definition holds its own TierRoute with its own index.
     */
    public final int index;

    public TierRoute(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object container, Object parameters) {
        // Both casts throw ClassCastException on any other type; no case reads params.
        Scope scope = (Scope) container;
        ParametersHolder params = (ParametersHolder) parameters;
        // Every call builds a new instance; whether that instance is shared depends on the
        // definition.
        switch (index) {
            case 0:
                return new RatingPrompt();
            case 1:
                return new ReminderScheduler();
            case 2:
                return new TipsProvider();
            case 3:
                return new ChangelogProvider();
            case 4:
                return new TutorialProvider();
            case 5:
                // WelcomeScreen takes its telemetry client, database, home screen state and
                // label formatter, in that order.
                return new WelcomeScreen((TelemetryClient) scope.get(Reflection.getOrCreateKotlinClass(TelemetryClient.class), null, null), (Database) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (HomeScreenState) scope.get(Reflection.getOrCreateKotlinClass(HomeScreenState.class), null, null), (LabelFormatter) scope.get(Reflection.getOrCreateKotlinClass(LabelFormatter.class), null, null));
            case 6:
                return new QuickActionsProvider();
            case 7:
                // AppRepository is an interface: the registry builds its implementation, which the
                // theme manager casts to.
                return new AppRepositoryImpl();
            case 8:
                return new SuggestionProvider();
            case 9:
                return new WeatherScreen();
            case 10:
                return new TokenStore();
            case 11:
                // Whether Sesame is available, as the analytics tracker's state says when the
                // settings are first requested, and whether the launcher runs as the system user.
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The tracker bound to AnalyticsTracker must be an AnalyticsTrackerImpl, or this
                // cast throws; both flags are read only when the definition is built.
                return new SettingsRepository(((AnalyticsTrackerImpl) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)).get().isAvailable, ((UserManager) context.getSystemService(UserManager.class)).isSystemUser());
            case 12:
                return new LaunchCounter();
            case 13:
                // The dispatchers that list loads run on.
                return new Dispatcher(new Dispatchers());
            case 14:
                return new SyncStore();
            case 15:
                return new CacheManager();
            case 16:
                return new ChartScreen();
            case 17:
                return new MapScreen();
            case 18:
                return new ListScreen();
            case 19:
                return new GridScreen();
            case 20:
                return new OverviewScreen();
            case 21:
                return new FilterScreen();
            case 22:
                return new PinnedShortcutManager();
            // The OnboardingManager binding must also implement EventRegistry, or the cast throws.
            case 23:
                // The eight dependencies in the order of DefaultLauncherPresenter's constructor; its prompts
                // register with the OnboardingManager, and the remote config is Firebase's instance.
                return new DefaultLauncherPresenter((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (NavigationConfig) scope.get(Reflection.getOrCreateKotlinClass(NavigationConfig.class), null, null), (EventRegistry) scope.get(Reflection.getOrCreateKotlinClass(OnboardingManager.class), null, null), (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), FirebaseRemoteConfig.getInstance(), (AppInstallTracker) scope.get(Reflection.getOrCreateKotlinClass(AppInstallTracker.class), null, null), (AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            case 24:
                return new OnboardingManager();
            case 25:
                return new HomeScreenController();
            case 26:
                return new AppDrawerController();
            case 27:
                return new IconLoader();
            case 28:
                return new AppListRepository();
            // An index above 29 builds a ThemeManager instead of failing, so a new entry needs its
            // own case.
            default:
                // Index 29, and any index not listed above.
                return new ThemeManager();
        }
    }
}
