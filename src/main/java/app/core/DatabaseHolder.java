/*
 * Builds the Room database for the Database class, stored under the name "DataBase", and registers
 * the schema migrations Room may need when it opens an older file. The holder keeps only the
 * Context. Each call to buildDatabase makes a new RoomDatabase instance. Room runs the registered
 * migrations when the database is first opened, not in build().
 */
package app.core;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dralalio.launcher.savesystem.Database;

import java.util.Arrays;

public final class DatabaseHolder {
    public static final DatabaseHolderCompanion Companion = new DatabaseHolderCompanion();
    /**
     * Kept so buildDatabase can pass it to Room and to the one migration step that needs a
     * Context.
     */
    public final Context context;

    public DatabaseHolder(Context context) {
        this.context = context;
    }

    public final RoomDatabase buildDatabase() {
        Context context = this.context;
        RoomDatabase.Builder<Database> builder = Room.databaseBuilder(context, Database.class, "DataBase");
        // Room chains these specs from the installed schema version up to the current one. The
        // Arrays.copyOf length of 21 equals the number of specs, so all of them are kept. The step
        // indexes do not follow version order: for example, 49 to 50 uses step 11 and 50 to 51
        // uses step 10. Only the 42 to 43 step receives the Context.
        builder.addMigrations(Arrays.copyOf(new MigrationSpec[]{new MigrationSpec(40, 41, new MigrationStep(0)), new MigrationSpec(41, 42, new MigrationStep(2)), new MigrationSpec(42, 43, new ContextMigrationStep(context, 0)), new MigrationSpec(43, 44, new MigrationStep(4)), new MigrationSpec(44, 45, new MigrationStep(5)), new MigrationSpec(45, 46, new MigrationStep(6)), new MigrationSpec(46, 47, new MigrationStep(7)), new MigrationSpec(47, 48, new MigrationStep(8)), new MigrationSpec(48, 49, new MigrationStep(9)), new MigrationSpec(49, 50, new MigrationStep(11)), new MigrationSpec(50, 51, new MigrationStep(10)), new MigrationSpec(51, 52, new MigrationStep(13)), new MigrationSpec(52, 53, new MigrationStep(14)), new MigrationSpec(53, 54, new MigrationStep(15)), new MigrationSpec(54, 55, new MigrationStep(16)), new MigrationSpec(55, 56, new MigrationStep(17)), new MigrationSpec(56, 57, new MigrationStep(18)), new MigrationSpec(57, 56, new MigrationStep(19)), new MigrationSpec(57, 59, new MigrationStep(20)), new MigrationSpec(58, 59, new MigrationStep(1)), new MigrationSpec(59, 60, new MigrationStep(3))}, 21));
        return builder.build();
    }
}
