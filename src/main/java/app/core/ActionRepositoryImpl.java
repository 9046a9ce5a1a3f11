package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import dralalio.launcher.ui.FavoritesSetup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The default module's ActionRepository (FactoryDefinitions 25), a new one for each lookup. Of
 * the options sheet's actions it performs app info (the system's details screen of the package
 * in tag), launcher settings (LauncherSettingsSheet), edit favorites (the favorites picker) and
 * the Pro screen (BuyScreen); no other option's action has a body here, so those do
 * nothing. Every key completes at once without suspending.
 */
public final class ActionRepositoryImpl implements ActionRepository {
    /** The activity the options sheet is shown over; the settings and pickers open on it. */
    public HostActivity host;

    @Override
    public Object perform(ActionKey key, String tag, HostState hostState, Continuation completion) {
        if (key == ActionKey.APP_INFO) {
            // The context comes from the global Koin container, not from host, so it need not be
            // an activity.
            Context context = (Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", tag, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (key == ActionKey.LAUNCHER_SETTINGS) {
            // host must be set before these keys are performed, because nothing here assigns it.
            LauncherSettingsSheet.show(host);
        } else if (key == ActionKey.FAVORITES_EDIT) {
            FavoritesSetup.show(host);
        } else if (key == ActionKey.LAUNCHER_PRO_SCREEN) {
            host.startActivity(new Intent(host, BuyScreen.class));
        }
        // Returns Unit directly, never the suspension marker, so completion is never resumed.
        return Unit.INSTANCE;
    }
}
