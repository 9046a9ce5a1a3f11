package app.core;

/**
 * Whether the device can play an audio format offloaded to its audio hardware: at all, without
 * gaps between tracks, and at a changed speed.
 */
public final class OffloadInfo {
    /** No offload support. */
    public static final OffloadInfo NONE = new OffloadInfoBuilder().build();

    public final boolean supported;
    public final boolean gapless;
    public final boolean streaming;

    /**
     * Package-private: instances come from OffloadInfoBuilder.build, so NONE, built with no flag
     * set, has all three false.
     */
    OffloadInfo(boolean supported, boolean gapless, boolean streaming) {
        this.supported = supported;
        this.gapless = gapless;
        this.streaming = streaming;
    }
}
