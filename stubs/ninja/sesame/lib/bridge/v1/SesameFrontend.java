// Stand-in for the Sesame bridge library (ninja.sesame), which the registries do not serve.
package ninja.sesame.lib.bridge.v1;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The launcher's side of the Sesame bridge. There is no Sesame service behind this stand-in: the
 * integration is reported only while the Sesame app is installed, a connection is only that app's
 * presence, and the shortcuts it finds are those a test gave it.
 */
public final class SesameFrontend {
    /** The Sesame app's package. */
    private static final String SESAME_PACKAGE = "ninja.sesame.app.edge";

    /** The callback of the current connection, or null while none is open. */
    private static SesameInitOnComplete connection;
    /** The shortcuts that getShortcuts looks through, as a test gave them. */
    private static List<SesameShortcut> shortcuts = new ArrayList<>();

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

    /** Gives the shortcuts that getShortcuts looks through (for tests). */
    public static void setShortcutsForTest(List<SesameShortcut> given) {
        shortcuts = new ArrayList<>(given);
    }

    /**
     * The shortcuts whose plain label contains query, ignoring case; none while no connection is
     * open.
     */
    public static List<SesameShortcut> getShortcuts(String query) {
        List<SesameShortcut> matches = new ArrayList<>();
        if (connection == null) {
            return matches;
        }
        String needle = query.toLowerCase(Locale.ROOT);
        for (SesameShortcut shortcut : shortcuts) {
            if (shortcut.plainLabel != null && shortcut.plainLabel.toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(shortcut);
            }
        }
        return matches;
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
