package app.core;

import dralalio.launcher.savesystem.Database;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.context.GlobalContext;

/**
 * An app's key: its package name (its string form, the options sheet's tag) and its name; a new
 * name is stored as the label of the package's App rows, off the main thread, and the home screen
 * is then built again with it.
 */
public final class RenameableAppKey extends RenameableKey {
    public final String packageName;

    public RenameableAppKey(String packageName, String name) {
        super(name);
        this.packageName = packageName;
    }

    /** An app with a package can be renamed; its name is typed as plain text. */
    public boolean isRenameable() {
        // Without a package name there are no App rows to update.
        return packageName != null;
    }

    @Override
    protected void store(String name) {
        // All three are fetched from Koin's global context on each store, so the registry must be
        // started by then.
        Database database = (Database) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
        CoroutineScope scope = (CoroutineScope) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        AppRepositoryImpl repository = (AppRepositoryImpl) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null);
        // The update runs on the IO dispatcher. name and packageName are captured, so a later
        // rename does not change this write.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), 0, (s, completion) -> UsageQuery.execute(database, false, true, connection -> {
            // Renames every App row of the package, whatever its class name or profile.
            SqliteStatement statement = connection.prepare("UPDATE App SET label = ? WHERE package_name = ?");
            try {
                statement.bindString(name, 1);
                statement.bindString(packageName, 2);
                statement.execute();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }), 3).invokeOnCompletion(cause -> {
            repository.refreshLayer(scope);
            return Unit.INSTANCE;
        });
    }

    @Override
    public String toString() {
        // Null when the key has no package.
        return packageName;
    }
}
