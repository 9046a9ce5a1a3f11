package app.core;

import android.media.MediaFormat;

/**
 * The format a media codec is configured with.
 */
public final class FormatHolder {
    public final MediaFormat mediaFormat;

    public FormatHolder(MediaFormat mediaFormat) {
        // Holds the same MediaFormat object, so changes to it after construction show here.
        this.mediaFormat = mediaFormat;
    }
}
