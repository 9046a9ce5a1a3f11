package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The definitions of the registry's second module (RegistryModules.EXTRA): builds the component selected
 * by {@link #id}, pulling its dependencies from the given scope.
 */
public final class ExtraDefinitions implements Function2 {
    public final int id;

    public ExtraDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object container, Object creationContext) {
        // Arguments of other types throw ClassCastException, and the parameters are not read.
        Scope scope = (Scope) container;
        ParametersHolder parameters = (ParametersHolder) creationContext;
        switch (id) {
            case 12:
                // Ids 12 to 14 take nothing from the scope.
                return new SearchProvider();
            case 13:
                return new ClockProvider();
            case 14:
                return new PromotionHost();
            case 15:
                // The result store, scope and gateway are the registry's TokenStore, SessionState and LoginScreen.
                return new VerificationFlow((AppInstallTracker) scope.get(Reflection.getOrCreateKotlinClass(AppInstallTracker.class), null, null), (VerificationResultStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null), (LauncherModel) scope.get(Reflection.getOrCreateKotlinClass(LauncherModel.class), null, null), (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (VerificationScope) scope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null), (VerificationGateway) scope.get(Reflection.getOrCreateKotlinClass(LoginScreen.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            default:
                // Ids outside 12 to 15 throw instead of building a default.
                throw new IllegalArgumentException("No definition " + id);
        }
    }
}
