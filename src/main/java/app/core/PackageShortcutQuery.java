package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Query bodies on the Shortcut table; kind 4: the stored shortcuts of one package and user. */
public final class PackageShortcutQuery implements Function1<SqliteDatabase, Object> {
    public final int kind;
    public final long user;
    public final String packageName;

    public PackageShortcutQuery(int kind, long user, String packageName) {
        this.kind = kind;
        this.user = user;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(SqliteDatabase db) {
        // Only type 0 rows are returned; the getters below index this SELECT's columns, id at 0
        // through rank at 5.
        SqliteStatement statement = db.prepare("SELECT id, package_name, shortcut_id, label, flags, rank FROM Shortcut WHERE package_name = ? AND user = ? AND type = 0");
        try {
            statement.bindString(packageName, 1);
            statement.bindLong(2, user);
            List<ShortcutItem> items = new ArrayList<>();
            while (statement.step()) {
                // label, column 3, is the first constructor argument; int columns are narrowed
                // from long, and the four trailing flags always start false.
                items.add(new ShortcutItem(statement.getString(3), (int) statement.getLong(0), statement.getString(1),
                        statement.getString(2), (int) statement.getLong(4), (int) statement.getLong(5), false, false,
                        false, false));
            }
            return items;
        } finally {
            // In finally, so the statement is closed even when a step or a read throws.
            statement.close();
        }
    }
}
