package app.core;

import dralalio.launcher.text.RemoteFont;

/**
 * The row of the chosen downloadable font, with its preview.
 */
public final class RemoteFontKey extends FontKey {
    public final RemoteFont font;
    public final FontPreview preview;

    public RemoteFontKey(RemoteFont font, FontPreview preview) {
        this.font = font;
        this.preview = preview;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only font, so two keys that differ only in preview count as the
        // same row.
        return other instanceof RemoteFontKey && ((RemoteFontKey) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
