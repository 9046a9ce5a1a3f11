package dralalio.launcher.core;

import android.app.Application;
import android.os.SystemClock;

import app.core.DatabaseHolder;
import app.core.StartupTime;

import dralalio.launcher.savesystem.Database;

/**
 * The launcher's process, named by the manifest.
 */
public class LauncherApplication extends Application {
    /** When the process started, on the wall clock, the elapsed-realtime clock and the uptime clock. */
    public final StartupTime startupTime = new StartupTime(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    private Database database;

    /** The database "DataBase", built through DatabaseHolder on first use. */
    public synchronized Database getDatabase() {
        if (database == null) {
            database = (Database) new DatabaseHolder(this).buildDatabase();
        }
        return database;
    }
}
