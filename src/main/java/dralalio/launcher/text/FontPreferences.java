package dralalio.launcher.text;

import android.content.SharedPreferences;

import app.core.RemoteFontLoader;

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
        return prefs.getInt(KEY_SOURCE, 2);
    }

    public void setSource(int source) {
        prefs.edit().putInt(KEY_SOURCE, source).apply();
    }

    public float getScale() {
        return new TextFormatScreen(prefs).getScale();
    }

    /** The remote font's shown name, or its id where no name was stored. */
    public String getRemoteFontName() {
        return prefs.getString(KEY_REMOTE_FONT_NAME, prefs.getString("dralalio.launcher.key.REMOTE_FONT_ID", null));
    }
}
