package app.core;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One prepared SQL statement with 1-based bindings. A query runs at its first step (or column
 * lookup) and each further step moves to the next row; any other statement runs once at its first
 * step, which then returns false.
 */
public class SqliteStatement implements AutoCloseable {
    private final SupportSQLiteDatabase db;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    public SqliteStatement(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        // Binding index 3 first pads slots 1 and 2 with null, so unbound earlier parameters go as
        // NULL. An index of 0 or below throws IndexOutOfBoundsException.
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    /** The value comes first here, as every caller writes it. */
    public void bindString(String value, int index) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private boolean isQuery() {
        // Locale.ROOT keeps the upper-casing independent of the device locale. SQL starting with
        // anything other than these three words runs as a write.
        String head = sql.trim().toUpperCase(Locale.ROOT);
        return head.startsWith("SELECT") || head.startsWith("WITH") || head.startsWith("PRAGMA");
    }

    private Cursor rows() {
        if (cursor == null) {
            // The query runs once with the bindings as they stand; later bindings are not seen.
            cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
        }
        return cursor;
    }

    public boolean step() {
        if (isQuery()) {
            return rows().moveToNext();
        }
        if (!executed) {
            executed = true;
            // executed makes a second step a no-op, so execute followed by next runs the write
            // once.
            db.execSQL(sql, args.toArray());
        }
        return false;
    }

    public boolean moveToNext() {
        return step();
    }

    public boolean next() {
        return step();
    }

    public void execute() {
        step();
    }

    public int getColumnIndex(String name) {
        return rows().getColumnIndex(name);
    }

    public long getLong(int index) {
        // These getters read the cursor already opened. Before a step or a getColumnIndex call it
        // is null, and they throw NullPointerException.
        return cursor.getLong(index);
    }

    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    public String getString(int index) {
        return cursor.getString(index);
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public byte[] getBlob(int index) {
        return cursor.getBlob(index);
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    @Override
    public void close() {
        // A write never opens a cursor, so there may be nothing to close.
        if (cursor != null) {
            cursor.close();
        }
    }
}
