package app.core;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

/**
 * An audio focus request for every API level: from API 26 the platform request, below it the
 * listener, attributes and focus gain that AudioManager takes directly.
 */
public final class FocusRequestHolder {
    public final int focusGain;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final AudioAttributes attributes;
    /** The AudioFocusRequest on API 26 and above, else null. */
    public final Object request;

    public FocusRequestHolder(int focusGain, AudioManager.OnAudioFocusChangeListener listener, AudioAttributes attributes) {
        this.focusGain = focusGain;
        this.listener = listener;
        this.attributes = attributes;
        // AudioFocusRequest exists only from API 26. Below it, callers pass focusGain, listener
        // and attributes to the older AudioManager calls instead.
        this.request = Build.VERSION.SDK_INT >= 26
                ? new AudioFocusRequest.Builder(focusGain).setAudioAttributes(attributes)
                        .setOnAudioFocusChangeListener(listener).build()
                : null;
    }
}
