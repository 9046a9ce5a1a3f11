package app.core;

/**
 * Told when the audio sink fails.
 */
public interface AudioSinkListener {
    /**
     * The failure arrives as an Exception; any recovery is up to the listener.
     */
    void onAudioSinkError(Exception exc);
}
