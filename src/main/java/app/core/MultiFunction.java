/*
 * One class implements many single-method callback interfaces and picks its behavior per call from
 * the classId fixed at construction. Each interface method switches on classId on its own and
 * sends every id it does not list to its default branch. An id therefore selects a specific case
 * only in the methods that name it. The static helpers each read one side of an Insets.
 */
package app.core;

import android.graphics.Insets;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.base.Function;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.inject.Provider;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiFunction implements ListenerSet.Event, OnFailureListener, Provider, Function, ComponentFactory, java.util.function.Function, ListenerSet.IterationFinishedEvent, Resolver {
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
     * The second argument is ignored, so this behaves the same as the one-argument constructor.
     */
    public MultiFunction(int i, Object obj) {
        this.classId = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.classId) {
            case 16:
                // Id 16 reports a release timeout to the listener as an unexpected playback error.
                // Other ids only touch the listener, which throws if it is null.
                ExoTimeoutException exoTimeoutException = new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE);
                ((Player.Listener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(exoTimeoutException, 1003));
                return;
            default:
                ((Player.Listener) obj).getClass();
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
                // Id 9 serializes a Reply to JSON with the shared Gson instance and returns its
                // UTF-8 bytes. Any other id wraps the argument as a Payload.
                return Serializers.gson.toJson((Reply) obj).getBytes(StandardCharsets.UTF_8);
            default:
                return new Wrapper((Payload) obj);
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Ids 10 to 12 fetch the ScheduledExecutorService registered under the matching Firebase
        // qualifier annotation.
        switch (this.classId) {
            case 10:
                return container.get(Qualified.qualified(Background.class, ScheduledExecutorService.class));
            case 11:
                return container.get(Qualified.qualified(Blocking.class, ScheduledExecutorService.class));
            case 12:
                return container.get(Qualified.qualified(Lightweight.class, ScheduledExecutorService.class));
            // Unknown ids fall back to the UI thread executor rather than a scheduled one.
            default:
                return UiExecutor.INSTANCE;
        }
    }

    @Override
    public final Object get() {
        // Returns a new EmptyState on every call, whatever the classId.
        return new EmptyState();
    }

    /**
     * Ignores the flags and only forces a null check on the listener.
     */
    @Override
    public final void invoke(Object obj, FlagSet extras) {
        ((Player.Listener) obj).getClass();
    }

    @Override
    public final Object getStatusCode(Response response) {
        int i;
        // Id 22 yields 403 and every other id yields -1, boxed as an Integer.
        switch (this.classId) {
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
