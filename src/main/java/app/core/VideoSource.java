package app.core;

/** The video a sheet previews, from its DASH manifest's URL. */
public final class VideoSource {
    private VideoSource() {
    }

    public static VideoSources fromUrl(String manifestUrl) {
        // Only the manifest is known here; poster and captions stay null.
        return new VideoSources(manifestUrl, null, null);
    }
}
