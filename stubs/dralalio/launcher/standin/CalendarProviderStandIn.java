// Stand-in for the system calendar provider, which Robolectric lacks: see the class comment.
package dralalio.launcher.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

/**
 * Stand-in for the system calendar provider (CalendarContract, authority "com.android.calendar"),
 * which Robolectric lacks: it keeps the events a test or run inserts in an in-memory table and
 * answers queries on CalendarContract.Events with their projection, selection and order.
 * Register it under CalendarContract.AUTHORITY (Robolectric.buildContentProvider(...).create(...)).
 */
public final class CalendarProviderStandIn extends ContentProvider {
    private static final String TABLE = "Events";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (" + CalendarContract.Events._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CalendarContract.Events.CALENDAR_ID + " INTEGER, " + CalendarContract.Events.TITLE + " TEXT, "
                + CalendarContract.Events.DTSTART + " INTEGER, " + CalendarContract.Events.DTEND + " INTEGER, "
                + CalendarContract.Events.ALL_DAY + " INTEGER DEFAULT 0, "
                + CalendarContract.Events.EVENT_TIMEZONE + " TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every URI reads and writes the one Events table, whereas the system provider routes
        // Calendars, Instances, Reminders and others by URI.
        return db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(TABLE, null, values);
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(TABLE, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/event";
    }
}
