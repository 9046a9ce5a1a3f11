package app.core;

/**
 * One theme as the theme list shows it. For now it holds only the credited artist, which the
 * artist's click opens; the list's builder does not compile yet.
 */
public final class ThemeConfig {
    /** The artist who signed the theme, or null when none is credited. */
    public ThemeArtist artist;
}
