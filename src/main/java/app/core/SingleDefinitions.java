package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas (Scope, ParametersHolder) -> T of the default module's single definitions
 * (ShortcutQueries 25): builds the component selected by {@link #index}, taking its dependencies
 * from the scope. The module uses indices 0 to 29.
 */
public final class SingleDefinitions implements Function2 {
    public final int index;

    public SingleDefinitions(int index) {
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
        // Each case builds a new instance on every call; the single definition keeps the first
        // result, so each constructor runs once per container.
        switch (index) {
            case 0:
                return new SessionTracker();
            case 1:
                // Context and SharedPreferences are resolved from the scope. Both need definitions
                // when this is first resolved, or Koin throws NoDefinitionFoundException.
                return new WeatherSettingsStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (android.content.SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(android.content.SharedPreferences.class), null, null));
            case 2:
                return new ConfettiScheduler();
            case 3:
                return new SurveyManager();
            case 4:
                // This needs a Context definition in the scope.
                return new HelpItemFactory((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 5:
                return new BackupManager();
            case 6:
                return new Releasable();
            case 7:
                return new DebugTools();
            case 8:
                return new FeedbackStore();
            case 9:
                return new WallpaperController();
            case 10:
                return new ClockProvider();
            case 11:
                return new GestureHandler();
            case 12:
                return new FolderRepository();
            case 13:
                return new LabelNormalizer();
            case 14:
                return new SectionIndexer();
            case 15:
                return new BadgeProvider();
            case 16:
                return new LauncherPreferences();
            case 17:
                return new ContactRepository();
            case 18:
                return new CalendarRepository();
            case 19:
                return new HostState();
            case 20:
                return new LocaleProvider();
            case 21:
                return new SuggestionEngine();
            case 22:
                return new DatabaseProvider();
            case 23:
                return new ColorExtractor();
            case 24:
                return new FontProvider();
            case 25:
                return new HapticsController();
            case 26:
                return new PermissionChecker();
            case 27:
                return new ActionListenerService();
            case 28:
                return new ErrorLogger();
            default:
                // Index 29, and any index not listed above.
                return new BatteryMonitor();
        }
    }
}
