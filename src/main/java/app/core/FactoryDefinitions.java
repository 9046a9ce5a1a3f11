package app.core;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas (Scope, ParametersHolder) -> T of the default module's factory definitions
 * (ShortcutQueries 25): builds a new instance of the component selected by {@link #index} on
 * each lookup. The module uses indices 21 to 26.
 */
public final class FactoryDefinitions implements Function2 {
    public final int index;

    public FactoryDefinitions(int index) {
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
        // Indices below 21 are not rejected and also fall to ShareHandler.
        switch (index) {
            // Every call builds a fresh instance, and nothing is cached per index.
            case 21:
                return new OwnerEventListener();
            case 22:
                return new DialogLauncher();
            case 23:
                return new ToastPresenter();
            case 24:
                return new SettingsNavigator();
            case 25:
                // ActionRepository is an interface: the registry builds its implementation.
                return new ActionRepositoryImpl();
            default:
                // Index 26, and any index not listed above.
                return new ShareHandler();
        }
    }
}
