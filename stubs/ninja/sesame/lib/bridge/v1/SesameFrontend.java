// Stand-in for the Sesame bridge library (ninja.sesame), which the registries do not serve.
package ninja.sesame.lib.bridge.v1;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The launcher's side of the Sesame bridge. There is no Sesame service behind this stand-in: the
 * integration is reported only while the Sesame app is installed, and a connection is only that
 * app's presence.
 */
public final class SesameFrontend {
    /** The Sesame app's package. */
    private static final String SESAME_PACKAGE = "ninja.sesame.app.edge";

    /** The callback of the current connection, or null while none is open. */
    private static SesameInitOnComplete connection;

    private SesameFrontend() {
    }

    /** Whether the integration is there: true only while the Sesame app is installed. */
    public static boolean getIntegrationState(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SESAME_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Connects to Sesame; the callback hears onConnect at once if the Sesame app is installed. */
    public static void init(Context context, SesameInitOnComplete callback) {
        if (!getIntegrationState(context)) {
            return;
        }
        connection = callback;
        callback.onConnect();
    }

    /** Closes the current connection, if any; its callback hears onDisconnect. */
    public static void disconnect(Context context) {
        SesameInitOnComplete callback = connection;
        connection = null;
        if (callback != null) {
            callback.onDisconnect();
        }
    }
}
