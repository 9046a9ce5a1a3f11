package app.core;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas (Scope, ParametersHolder) -> T of the default module's core singletons
 * (ShortcutQueries 25): builds the component selected by {@link #index}. The module uses indices
 * 0 to 7.
 */
public final class CoreDefinitions implements Function2 {
    /**
     * Fixed at registration; reordering the cases changes which component each registered
     * definition builds.
     */
    public final int index;

    public CoreDefinitions(int index) {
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
        // Each call builds a new instance; keeping one per container is left to Koin's single
        // definition.
        switch (index) {
            case 0:
                return new StartupTasks();
            case 1:
                return new PackageMonitor();
            case 2:
                return new UserProfileManager();
            case 3:
                return new WidgetHostManager();
            case 4:
                return new NotificationTracker();
            case 5:
                return new UsageStatsTracker();
            case 6:
                return new SelectionOptions();
            default:
                // Index 7, and any index not listed above.
                return new SearchIndex();
        }
    }
}
