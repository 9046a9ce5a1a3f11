package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.File;

/**
 * The downloaded remote font: its file, kept in the app's files as fonts/remote/<id>-<weight>.ttf.
 */
public final class RemoteFontLoader {
    public final Context context;
    public final SharedPreferences prefs;

    public RemoteFontLoader(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public File fileOf(String id, int weight) {
        // Example: id "abc" with weight 4 gives fonts/remote/abc-4.ttf under the files directory.
        return new File(new File(context.getFilesDir(), "fonts/remote"), id + "-" + weight + ".ttf");
    }

    /**
     * The preview of the stored remote font: its downloaded file's typeface, or the default one
     * while it is not downloaded; mask is a Kotlin default-argument mask.
     */
    public static FontPreview createPreview(RemoteFontLoader loader, int mask) {
        String id = loader.prefs.getString("dralalio.launcher.key.REMOTE_FONT_ID", null);
        // Only the weight-4 file is looked for.
        File file = id != null ? loader.fileOf(id, 4) : null;
        // Falls back to the default typeface when no id is stored, or when the file is missing or
        // is not a regular file.
        if (file == null || !file.isFile()) {
            return new FontPreview(Typeface.DEFAULT);
        }
        return new FontPreview(Typeface.createFromFile(file));
    }
}
