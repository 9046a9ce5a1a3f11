package app.core;

import android.database.Cursor;
import android.net.Uri;

/**
 * A query against another app's content provider, closed when done.
 */
public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Call when done; each Cursor returned by query is closed by its caller as well.
     */
    void close();
}
