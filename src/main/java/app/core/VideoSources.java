package app.core;

/**
 * Where the onboarding video comes from: its DASH manifest, poster and captions; null where none is
 * configured.
 */
public final class VideoSources {
    public final String manifestUrl;
    public final String posterUrl;
    public final String captionsUrl;

    /**
     * Null means that source is not configured; no URL is checked here.
     */
    public VideoSources(String manifestUrl, String posterUrl, String captionsUrl) {
        this.manifestUrl = manifestUrl;
        this.posterUrl = posterUrl;
        this.captionsUrl = captionsUrl;
    }
}
