package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Lookups of one stored shortcut row: kind 6 reads the whole row (rowId), kind 5 gives the row's
 * id when the row of that package and shortcut id exists, else null.
 */
public final class ShortcutRecordQuery implements Function1<SqliteDatabase, Object> {
    public final int kind;
    public final int rowId;
    public final String packageName;
    public final String shortcutId;

    /**
     * dao is not used; the arguments are just reordered into the other constructor.
     */
    public ShortcutRecordQuery(String packageName, String shortcutId, int rowId, ShortcutDao dao, int kind) {
        this(kind, rowId, packageName, shortcutId);
    }

    public ShortcutRecordQuery(int kind, int rowId, String packageName, String shortcutId) {
        this.kind = kind;
        this.rowId = rowId;
        this.packageName = packageName;
        this.shortcutId = shortcutId;
    }

    @Override
    public final Object invoke(SqliteDatabase db) {
        // Kind 6 loads every row (ShortcutQueries 1) and scans for rowId, so its cost grows with
        // the table. It returns null if no row matches.
        if (kind == 6) {
            for (Object row : (java.util.List) new ShortcutQueries(1).invoke(db)) {
                if (((ShortcutEntity) row).id == rowId) {
                    return row;
                }
            }
            return null;
        }
        // Every kind other than 6 runs this lookup. Id, package and shortcut id must all match.
        SqliteStatement statement = db.prepare("SELECT id FROM Shortcut WHERE id = ? AND package_name = ? AND shortcut_id = ?");
        try {
            statement.bindLong(1, rowId);
            statement.bindString(packageName, 2);
            statement.bindString(shortcutId, 3);
            // The id is narrowed to int; the result is null when no row matches.
            return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }
}
