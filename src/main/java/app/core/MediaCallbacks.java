package app.core;

import android.content.Context;

import androidx.media3.exoplayer.source.SampleQueue;

/**
 * What a media state is asked for by the parts that play it.
 */
public interface MediaCallbacks {

    NoopComponent getPlaybackInfo();

    /**
     * media3's buffer of samples waiting to be read by a renderer.
     */
    SampleQueue getSampleQueue();

    Context getContext();

    SegmentCache getSegmentCache();

    PlayerState getState();
}
