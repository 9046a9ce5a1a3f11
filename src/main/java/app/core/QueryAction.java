package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A read in the database: kind 1 is the icon of an app (package, optional class name and profile
 * of the App table; null when there is none), kind 6 the shortcut with a package, shortcut id and
 * profile (null when there is none).
 */
public final class QueryAction implements Function1 {
    public final int kind;
    public final long profileId;
    public final String packageName;
    public final String className;
    public final String shortcutId;
    public final ShortcutDao dao;

    public QueryAction(int kind, long profileId, String packageName, String className) {
        this.kind = kind;
        this.profileId = profileId;
        this.packageName = packageName;
        this.className = className;
        this.shortcutId = null;
        this.dao = null;
    }

    public QueryAction(String packageName, String shortcutId, long profileId, ShortcutDao dao, int kind) {
        this.kind = kind;
        this.profileId = profileId;
        this.packageName = packageName;
        this.className = null;
        this.shortcutId = shortcutId;
        this.dao = dao;
    }

    @Override
    public Object invoke(Object db) {
        // Kind 6 filters the list that ShortcutQueries(1) reads. The first entry matching package,
        // shortcut id and profile is returned, else null.
        if (kind == 6) {
            for (Object item : (List) new ShortcutQueries(1).invoke(db)) {
                ShortcutEntity entity = (ShortcutEntity) item;
                if (entity.packageName.equals(packageName) && entity.shortcutId.equals(shortcutId) && entity.user == profileId) return entity;
            }
            return null;
        }
        // Any kind other than 6 reads the icon; the class name narrows the match only when one is
        // given.
        String sql = className == null
                ? "SELECT icon FROM App WHERE package_name = ? AND user = ? LIMIT 1"
                : "SELECT icon FROM App WHERE package_name = ? AND user = ? AND class_name = ? LIMIT 1";
        try (SqliteStatement statement = ((SqliteDatabase) db).prepare(sql)) {
            // bindString takes the value before the index, unlike bindLong; indexes are 1-based.
            statement.bindString(packageName, 1);
            statement.bindLong(2, profileId);
            if (className != null) statement.bindString(className, 3);
            // Null when no row matches or when the icon column is NULL.
            return statement.step() && !statement.isNull(0) ? statement.getBlob(0) : null;
        }
    }
}
