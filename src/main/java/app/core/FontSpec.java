package app.core;

import dralalio.launcher.text.RemoteFont;

/**
 * A theme's font: a downloadable font family.
 */
public final class FontSpec {
    public final RemoteFont font;

    public FontSpec(RemoteFont font) {
        this.font = font;
    }

    /** The font family with the given id at regular weight (4). */
    public static RemoteFont remoteFont(String id) {
        // The id is not checked; every call makes a new RemoteFont.
        return new RemoteFont(id, 4);
    }
}
