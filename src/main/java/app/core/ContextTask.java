package app.core;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.common.util.ConditionVariable;

/**
 * A task run with a context off the calling thread. Kind 1 (the one PlatformCompat.getAudioManager
 * makes) looks up the audio manager into PlatformCompat.cachedAudioManager and then opens latch.
 */
public final class ContextTask implements Runnable {
    public final int kind;
    public final Context context;
    public final ConditionVariable latch;

    public ContextTask(int kind, Context context, ConditionVariable latch) {
        this.kind = kind;
        this.context = context;
        this.latch = latch;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The cache is written before open(), so a thread woken by the latch already sees
                // the manager.
                PlatformCompat.cachedAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                latch.open();
                return;
            default:
                // Any kind other than 1 throws when run, not when constructed.
                throw new IllegalArgumentException("No task " + kind);
        }
    }
}
