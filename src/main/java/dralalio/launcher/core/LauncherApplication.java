package dralalio.launcher.core;

import android.app.Application;

/**
 * The launcher's process, named by the manifest.
 */
public class LauncherApplication extends Application {
}
