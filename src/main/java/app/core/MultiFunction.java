package app.core;

import android.graphics.Insets;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

/**
 * One class serving many callback roles; classId picks the behaviour in each method, and ids not
 * listed fall to the default branch.
 */
public final class MultiFunction implements Acceptor, FailureListener, Provider, Converter, Transformer, Mapper, Listener, Resolver {
    public final int classId;

    public static final int getRight(Insets insets) {
        return insets.right;
    }

    public static final int getTop(Insets insets) {
        return insets.top;
    }

    public static final int getBottom(Insets insets) {
        return insets.bottom;
    }

    public static final int getLeft(Insets insets) {
        return insets.left;
    }

    public MultiFunction(int i) {
        this.classId = i;
    }

    /**
     * The extra argument is ignored; only the id is kept.
     */
    public MultiFunction(int i, Object obj) {
        this.classId = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            // Id 16 fails the player with a release timeout instead of waiting further.
            case 16:
                ExoTimeoutException exoTimeoutException = new ExoTimeoutException("Player release timed out.");
                ((Player) obj).fail(new ExoPlaybackException(2, 1003, exoTimeoutException));
                return;
            default:
                ((Player) obj).getClass();
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 9:
                // Id 9 serializes the reply to JSON and encodes it with the shared charset; every
                // other id wraps the payload.
                return Serializers.gson.toJson((Reply) obj).getBytes(Encodings.charset);
            default:
                return new Wrapper((Payload) obj);
        }
    }

    @Override
    public final Object provideExecutor(WelcomeScreen welcomeScreen) {
        switch (this.classId) {
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.PqO8aXpVkXiIoaNT96.get();
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.tCEJSUGVIS073beNR.get();
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.w4ojsqv5rdXMKyUQ8Nj0.get();
            // Unknown ids fall back to the default executor rather than a scheduled one.
            default:
                ExecutorHolder executorHolder = ExecutorsRegistrar.PqO8aXpVkXiIoaNT96;
                return DefaultExecutor.INSTANCE;
        }
    }

    @Override
    public final Object get() {
        return new EmptyState();
    }

    @Override
    public final void consume(Object obj, Extras extras) {
        ((Player) obj).getClass();
    }

    @Override
    public final Object getStatusCode(Response response) {
        int i;
        switch (this.classId) {
            // Id 22 reports 403; all other ids report -1.
            case 22:
                i = 403;
                break;
            default:
                i = -1;
                break;
        }
        return Integer.valueOf(i);
    }
}
