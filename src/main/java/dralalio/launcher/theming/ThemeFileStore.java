package dralalio.launcher.theming;

import android.content.Context;

import app.core.StoredTheme;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The theme files on the device: in the "themes" folder of the app's files, each named by its theme's SHA-256. */
public final class ThemeFileStore {
    public final Lazy directory;

    public ThemeFileStore(Context context) {
        this.directory = LazyKt.lazy(() -> {
            File dir = new File(context.getFilesDir(), "themes");
            dir.mkdirs();
            return dir;
        });
    }

    /** The stored theme with that SHA-256 (hex), or null. */
    public StoredTheme find(String sha256) {
        File file = new File((File) directory.getValue(), sha256);
        return file.isFile() ? new StoredTheme(file) : null;
    }
}
