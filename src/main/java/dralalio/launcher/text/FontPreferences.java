package dralalio.launcher.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import app.core.ProStatusStore;
import app.core.RemoteFontLoader;

import dralalio.launcher.R;

import java.io.File;

/**
 * The font settings: the font's source (0 system, 1 a custom file, 2 default, 3 Pro, 4 remote),
 * the remote font and the text scale (the scale the text format screen stores).
 */
public final class FontPreferences {
    public static final String KEY_SOURCE = "dralalio.launcher.key.FONT_SOURCE";
    public static final String KEY_REMOTE_FONT_NAME = "dralalio.launcher.key.REMOTE_FONT_NAME";

    public final SharedPreferences prefs;
    public final RemoteFontLoader remoteFontLoader;

    public FontPreferences(SharedPreferences prefs, RemoteFontLoader remoteFontLoader) {
        this.prefs = prefs;
        this.remoteFontLoader = remoteFontLoader;
    }

    public int getSource() {
        // 2, the default source, while nothing is stored.
        return prefs.getInt(KEY_SOURCE, 2);
    }

    public void setSource(int source) {
        prefs.edit().putInt(KEY_SOURCE, source).apply();
    }

    public float getScale() {
        // The scale lives in the same preferences under the text format screen's key.
        return new TextFormatScreen(prefs).getScale();
    }

    /** The remote font's shown name, or its id where no name was stored. */
    public String getRemoteFontName() {
        // Null when neither a name nor an id is stored.
        return prefs.getString(KEY_REMOTE_FONT_NAME, prefs.getString("dralalio.launcher.key.REMOTE_FONT_ID", null));
    }

    /**
     * The typeface of the stored source, as the font chooser's rows show it; the Pro font only for
     * a Pro user, else the default one.
     */
    public Typeface typeface() {
        Context context = remoteFontLoader.context;
        switch (getSource()) {
            case 0:
                return Typeface.DEFAULT;
            case 1:
                // A removed file or one that is no font shows in the default typeface.
                return FontChooser.previewOf(new File(new FontChooser(context, this).fontsDir(), prefs.getString(FontChooser.KEY_CUSTOM_FONT_FILE_NAME, ""))).typeface;
            case 3:
                // A user without Pro sees the same font as the default source.
                return ResourcesCompat.getFont(context, ProStatusStore.isPro() ? R.font.josefin_sans : R.font.work_sans_medium);
            case 4:
                return RemoteFontLoader.createPreview(remoteFontLoader, 1).typeface;
            // Covers source 2 and any stored value outside 0 to 4.
            default:
                return ResourcesCompat.getFont(context, R.font.work_sans_medium);
        }
    }
}
