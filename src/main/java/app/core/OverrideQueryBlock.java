package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads the CustomIcon rows made under a launcher icon pack: branch 3 those whose launcher_ippn
 * matches a LIKE pattern, branch 4 those whose launcher_ippn is the key itself.
 */
public final class OverrideQueryBlock implements Function1 {
    public final String key;
    public final int branch;

    public OverrideQueryBlock(String key, int branch) {
        this.key = key;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object connection) {
        // Branch 3 passes key as a LIKE pattern, so % and _ in it act as wildcards; every other
        // branch, not only 4, takes the exact match.
        String sql = branch == 3 ? "SELECT * FROM CustomIcon WHERE launcher_ippn LIKE ?" : "SELECT * FROM CustomIcon WHERE launcher_ippn = ?";
        // try-with-resources closes the statement even when a column lookup, a step or a row read
        // throws.
        try (SqliteStatement statement = ((SqliteDatabase) connection).prepare(sql)) {
            statement.bindString(key, 1);
            // Column positions are looked up by name once, before stepping, so the column order of
            // SELECT * doesn't matter.
            int id = UsageQuery.getColumnIndexOrThrow(statement, "id");
            int itemId = UsageQuery.getColumnIndexOrThrow(statement, "item_id");
            int itemType = UsageQuery.getColumnIndexOrThrow(statement, "item_type");
            int flags = UsageQuery.getColumnIndexOrThrow(statement, "flags");
            int sourceIppn = UsageQuery.getColumnIndexOrThrow(statement, "source_ippn");
            int iconPackageName = UsageQuery.getColumnIndexOrThrow(statement, "icon_package_name");
            int iconResourceName = UsageQuery.getColumnIndexOrThrow(statement, "icon_resource_name");
            int launcherIppn = UsageQuery.getColumnIndexOrThrow(statement, "launcher_ippn");
            int timestamp = UsageQuery.getColumnIndexOrThrow(statement, "timestamp");
            int iconClassName = UsageQuery.getColumnIndexOrThrow(statement, "icon_class_name");
            ArrayList<IconOverride> list = new ArrayList<>();
            while (statement.step()) {
                // Integer columns are read as long and narrowed, and values past int range wrap;
                // only the three icon columns go through the null check.
                list.add(new IconOverride(statement.getLong(id), (int) statement.getLong(itemId), (int) statement.getLong(itemType),
                        (int) statement.getLong(flags), statement.getString(sourceIppn), text(statement, iconPackageName),
                        text(statement, iconResourceName), statement.getString(launcherIppn), statement.getLong(timestamp),
                        text(statement, iconClassName)));
            }
            return list;
        }
    }

    private static String text(SqliteStatement statement, int index) {
        // Checks for NULL first, so a NULL column always yields null rather than whatever
        // getString returns for it.
        return statement.isNull(index) ? null : statement.getString(index);
    }
}
