package app.core;

/**
 * The artist credited for a theme: the address of the artist's page.
 */
public final class ThemeArtist {
    public final String url;
    /** The artist's signature, or null when the theme shows none. */
    public ArtistSignature signature;

    public ThemeArtist(String url) {
        this.url = url;
    }
}
