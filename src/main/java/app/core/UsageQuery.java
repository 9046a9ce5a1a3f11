package app.core;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Query helpers of the DAO bodies: column lookup by name, and running a body on the database.
 */
public final class UsageQuery {
    private UsageQuery() {
    }

    /** The column's index, or -1 when the result has no column of that name. */
    public static int getColumnIndex(SqliteStatement statement, String name) {
        return statement.getColumnIndex(name);
    }

    /**
     * Same as getColumnIndexOrThrow: a missing column throws instead of returning -1.
     */
    public static int columnIndex(SqliteStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndexOrThrow(SqliteStatement statement, String name) {
        int index = statement.getColumnIndex(name);
        // A negative index means no such column; failing here stops a wrong column from being read
        // later.
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }

    /**
     * Runs body on the database's connection; with inTransaction it runs in one transaction that
     * is committed only when body returns.
     */
    public static <R> R execute(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1<? super SqliteDatabase, ? extends R> body) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Without a transaction the body's statements are not grouped, so each takes effect on its
        // own.
        if (!inTransaction) {
            return body.invoke(new SqliteDatabase(db));
        }
        database.beginTransaction();
        try {
            R result = body.invoke(new SqliteDatabase(db));
            // Marked successful only after body returns; if body throws, endTransaction rolls
            // everything back.
            database.setTransactionSuccessful();
            return result;
        } finally {
            // Always ends the transaction, so the connection is not left inside one.
            database.endTransaction();
        }
    }

    /**
     * Runs body on dispatcher and waits for its result; readOnly and inTransaction are the
     * database flags of such calls and do not apply to a body that reads no database.
     */
    public static <R> R query(CoroutineDispatcher dispatcher, boolean readOnly, boolean inTransaction, Function0<? extends R> body) {
        try {
            // Blocks the calling thread until body has run on dispatcher.
            return BuildersKt.runBlocking(dispatcher, (scope, continuation) -> body.invoke());
        } catch (InterruptedException e) {
            // Interruption while waiting is rethrown unchecked, with its cause kept.
            throw new IllegalStateException(e);
        }
    }
}
