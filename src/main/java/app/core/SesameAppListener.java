package app.core;

import android.content.pm.PackageManager;

/**
 * Watches for the Sesame app on behalf of a SesameIntegration, which connects to Sesame only while
 * the app is present.
 */
public final class SesameAppListener {
    /** The Sesame app's package. */
    private static final String SESAME_PACKAGE = "ninja.sesame.app.edge";

    public final SesameIntegration integration;
    /** Whether the Sesame app is installed, as the package manager reported when this was made. */
    public final boolean connected;

    public SesameAppListener(SesameIntegration integration) {
        this.integration = integration;
        boolean installed;
        try {
            // Flag 0 asks for no extra details, since only whether the lookup throws matters. From
            // Android 11 the package must be declared visible in the manifest, or this reports
            // false.
            integration.context.getPackageManager().getPackageInfo(SESAME_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        // Read once, so installing or removing Sesame later leaves connected unchanged.
        this.connected = installed;
    }
}
