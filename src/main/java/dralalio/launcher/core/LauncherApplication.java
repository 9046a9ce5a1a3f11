package dralalio.launcher.core;

import android.app.Application;

import app.core.DatabaseHolder;

import dralalio.launcher.savesystem.Database;

/**
 * The launcher's process, named by the manifest.
 */
public class LauncherApplication extends Application {
    private Database database;

    /** The database "DataBase", built through DatabaseHolder on first use. */
    public synchronized Database getDatabase() {
        if (database == null) {
            database = (Database) new DatabaseHolder(this).buildDatabase();
        }
        return database;
    }
}
