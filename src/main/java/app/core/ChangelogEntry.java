package app.core;

/**
 * One release's changelog: its version code, and the title and text its notice shows.
 */
public final class ChangelogEntry {
    public final int versionCode;
    /**
     * CharSequence keeps styled text and its spans through to the notice.
     */
    public final CharSequence title;
    public final CharSequence message;

    public ChangelogEntry(int versionCode, CharSequence title, CharSequence message) {
        this.versionCode = versionCode;
        this.title = title;
        this.message = message;
    }
}
