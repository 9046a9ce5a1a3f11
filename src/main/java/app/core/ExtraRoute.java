package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas (Scope, ParametersHolder) -> T of the registry's factory definitions (the
 * entries added straight to the module, indices 19 to 29): builds a new instance of the component
 * selected by {@link #index} on each request. Indices 7 and 8 are the "more info" and "learn more"
 * items of DialogSetup's dialogs (run with the dialog): they open the help dialog.
 */
public final class ExtraRoute implements Function2 {
    public final int index;

    public ExtraRoute(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object container, Object parameters) {
        // 7 and 8 are checked before the casts because their container is a SettingsDialog, not a
        // Scope.
        if (index == 7 || index == 8) {
            // Both return Unit, not a component.
            new HelpItemFactory(((SettingsDialog) container).context).open();
            return kotlin.Unit.INSTANCE;
        }
        // For the other indices, arguments of other types throw ClassCastException, and the
        // parameters are not read.
        Scope scope = (Scope) container;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (index) {
            // Indices below 19, other than 7 and 8, are not rejected and reach the default.
            case 19:
                return new LauncherModel();
            case 20:
                // MainTask is an interface: the registry builds its implementation.
                return new MainTaskImpl();
            case 21:
                return new SessionState();
            case 22:
                return new LocaleState();
            case 23:
                // Firebase hands out its one messaging instance.
                return FirebaseMessaging.getInstance();
            case 24:
                return new WorkerState();
            case 25:
                return new JobQueueState();
            case 26:
                return new ImageCache();
            case 27:
                return new NetworkState();
            case 28:
                return new AppLifecycleState();
            default:
                // Index 29, and any index not listed above.
                return new OnboardScreen();
        }
    }
}
