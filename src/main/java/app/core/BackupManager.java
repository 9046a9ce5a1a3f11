package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Base64;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dralalio.launcher.savesystem.Database;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Registry component; AppDrawerScreen receives it from the registry. Creates a backup of the
 * launcher's data (every table's rows, as JSON with the database version) in Downloads, and
 * restores one, with the loading, result and failure dialogs of LauncherActionLambda 14 to 18.
 */
public final class BackupManager implements BoundSource {
    /** restore's results. */
    public static final int RESTORED = 0;
    /**
     * The file could not be read, parsed, or lacks "tables" or "version".
     */
    public static final int INVALID_FILE = 1;
    /**
     * The backup was made with another database version; nothing was written.
     */
    public static final int OTHER_VERSION = 2;

    /** The tables Room keeps, other than its own and SQLite's. */
    static final String TABLES_QUERY = "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'"
            + " AND name NOT LIKE 'android_%' AND name != 'room_master_table'";

    /** Writes the backup file to Downloads, while the create-backup loading dialog shows. */
    public static File create(Context context, RoomDatabase database) throws IOException {
        // The dialog shows before the work and is dismissed in finally, so it closes on failure
        // too.
        SettingsDialog loading = showDialog(context, new LauncherActionLambda(15));
        try {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            Map<String, JsonElement> tables = new LinkedHashMap<>();
            // The tables are kept in the order sqlite_master lists them, so a backup file's table
            // order is stable.
            for (String table : tableNames(db)) {
                tables.put(table, readRows(db, table));
            }
            Map<String, JsonElement> backup = new LinkedHashMap<>();
            // The stored version lets restore refuse a backup made with another schema.
            backup.put("version", JsonElementKt.JsonPrimitive(Database.VERSION));
            backup.put("tables", new JsonObject(tables));
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The result of mkdirs is ignored; a directory that still does not exist shows up as
            // FileNotFoundException when the file is opened.
            downloads.mkdirs();
            // Names such as launcher-backup-<millis>.json keep successive backups apart.
            File file = new File(downloads, "launcher-backup-" + System.currentTimeMillis() + ".json");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new JsonObject(backup).toString().getBytes(StandardCharsets.UTF_8));
            }
            return file;
        } finally {
            loading.dismiss();
        }
    }

    /**
     * Replaces the tables' rows with the backup's, while the restore loading dialog shows. A file
     * that is no backup shows the invalid-file dialog; a backup of another database version is
     * refused with OTHER_VERSION.
     */
    public static int restore(Context context, RoomDatabase database, File file) {
        SettingsDialog loading = showDialog(context, new LauncherActionLambda(18));
        JsonObject backup;
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            backup = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
            // A top-level value that is not an object already fails in getJsonObject; this check
            // also rejects objects without both keys.
            if (!(backup.get("tables") instanceof JsonObject) || !(backup.get("version") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException("not a backup");
            }
        } catch (IOException | RuntimeException e) {
            loading.dismiss();
            showDialog(context, new LauncherActionLambda(17));
            return INVALID_FILE;
        }
        // The version is compared before any write, so a refused backup leaves the tables
        // untouched. No dialog is shown here; the caller handles OTHER_VERSION.
        if (JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(backup.get("version"))) != Database.VERSION) {
            loading.dismiss();
            return OTHER_VERSION;
        }
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // One transaction covers every table, so a failure anywhere rolls back all deletes and
        // inserts and keeps the previous data.
        db.beginTransaction();
        try {
            for (Map.Entry<String, JsonElement> table : JsonElementKt.getJsonObject(backup.get("tables")).entrySet()) {
                // Tables named in the backup but missing from the database are skipped. Tables
                // missing from the backup keep their current rows.
                if (!tableNames(db).contains(table.getKey())) {
                    continue;
                }
                // Emptying the table first drops rows the backup does not hold.
                db.delete(table.getKey(), null, null);
                for (JsonElement row : JsonElementKt.getJsonArray(table.getValue())) {
                    // CONFLICT_REPLACE lets a row that clashes on a unique key replace the earlier
                    // one instead of failing the restore.
                    db.insert(table.getKey(), SQLiteDatabase.CONFLICT_REPLACE, toValues(JsonElementKt.getJsonObject(row)));
                }
            }
            // Without this call, endTransaction rolls everything back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        loading.dismiss();
        // The success dialog shows only after the commit.
        showDialog(context, new LauncherActionLambda(14));
        return RESTORED;
    }

    /** Lists what a backup does not hold (LauncherActionLambda 16). */
    public static SettingsDialog showNotIncluded(Context context) {
        SheetBuilder sheet = new SheetBuilder(context);
        new LauncherActionLambda(16).invoke(sheet);
        sheet.show();
        return sheet;
    }

    /** Shows a dialog that block fills. */
    public static SettingsDialog showDialog(Context context, Object block) {
        SettingsDialog dialog = new SettingsDialog(context);
        dialog.run(block, dialog);
        dialog.show();
        return dialog;
    }

    static List<String> tableNames(SupportSQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        // try-with-resources closes the cursor even when reading fails.
        try (Cursor cursor = db.query(TABLES_QUERY)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    /** The table's rows as objects of column values; blobs as Base64 text under {"blob": …}. */
    static JsonArray readRows(SupportSQLiteDatabase db, String table) {
        List<JsonElement> rows = new ArrayList<>();
        // The backticks quote the table name, which comes from sqlite_master.
        try (Cursor cursor = db.query("SELECT * FROM `" + table + "`")) {
            while (cursor.moveToNext()) {
                Map<String, JsonElement> row = new LinkedHashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    JsonElement value;
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            // Integers are read as long so that 64-bit values keep every digit.
                            value = JsonElementKt.JsonPrimitive(cursor.getLong(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            value = JsonElementKt.JsonPrimitive(cursor.getDouble(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            value = JsonElementKt.JsonPrimitive(cursor.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            Map<String, JsonElement> blob = new LinkedHashMap<>();
                            // NO_WRAP keeps the Base64 on one line, and toValues decodes it with
                            // the same flag.
                            blob.put("blob", JsonElementKt.JsonPrimitive(Base64.encodeToString(cursor.getBlob(i), Base64.NO_WRAP)));
                            value = new JsonObject(blob);
                            break;
                        // A null column becomes JsonNull, which toValues writes back as putNull.
                        default:
                            value = JsonNull.INSTANCE;
                    }
                    row.put(cursor.getColumnName(i), value);
                }
                rows.add(new JsonObject(row));
            }
        }
        return new JsonArray(rows);
    }

    static ContentValues toValues(JsonObject row) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, JsonElement> column : row.entrySet()) {
            JsonElement value = column.getValue();
            // In a row, an object is only ever the blob wrapper that readRows writes.
            if (value instanceof JsonObject) {
                String base64 = JsonElementKt.getJsonPrimitive(((JsonObject) value).get("blob")).getContent();
                values.put(column.getKey(), Base64.decode(base64, Base64.NO_WRAP));
            } else if (value instanceof JsonNull) {
                values.putNull(column.getKey());
            } else {
                // Any element left here must be a primitive. A nested array fails the cast, and
                // the transaction's rollback ends the restore.
                JsonPrimitive primitive = (JsonPrimitive) value;
                // Strings stay text even when they hold digits: "42" goes back as "42".
                if (primitive.isString()) {
                    values.put(column.getKey(), primitive.getContent());
                } else if (JsonElementKt.getLongOrNull(primitive) != null) {
                    values.put(column.getKey(), JsonElementKt.getLong(primitive));
                } else {
                    values.put(column.getKey(), JsonElementKt.getDouble(primitive));
                }
            }
        }
        return values;
    }
}
