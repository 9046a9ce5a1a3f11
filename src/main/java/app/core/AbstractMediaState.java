/*
 * Pairs a fixed integer type with one untyped value, and each concrete method reads that value as
 * a different kind. It is read as a List by getItems, hasNoPlayableItems and the type-0 toString,
 * as a ViewState by isViewCompatible, and as a TimelineHolder by releaseResources. Each of these
 * casts without checking, so callers must only use the methods that match what the value holds, or
 * a ClassCastException follows. Several overridden getters throw NullPointerException every time.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player.Listener;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.SampleQueue;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractMediaState implements ItemSource, MediaCallbacks {
    /**
     * Fixed at construction: 1 from the no-argument constructor, 6 from the TimelineHolder
     * constructor, otherwise as passed; only 0 changes toString.
     */
    public final int type;
    public Object value;

    public AbstractMediaState() {
        this.type = 1;
        this.value = new TrackList();
    }

    // constructor with explicit type and source
    public AbstractMediaState(int type, Object source) {
        this.type = type;
        this.value = source;
    }

    // with type only
    public AbstractMediaState(int type) {
        this.type = type;
    }

    // with TimelineHolder (type 6)
    public AbstractMediaState(TimelineHolder holder) {
        this.type = 6;
        // A null holder throws NullPointerException before anything is stored.
        holder.getClass();
        this.value = holder;
    }

    public abstract int getMediaType();
    public abstract int getRepeatMode();

    public abstract Rect computeBounds(AbstractMediaState other, Rect bounds);
    public abstract void invalidate();
    public abstract void flushQueue();
    public abstract void attachListener(Listener listener);

    public abstract WindowInsetsCompat withTrackGroups(WindowInsetsCompat trackGroups, List items);

    @Override
    public NoopComponent getPlaybackInfo() { throw null; }
    @Override
    public SampleQueue getSampleQueue() { throw null; }
    /**
     * Returns the argument unchanged.
     */
    public BoundsCompat withSource(BoundsCompat update) { return update; }

    public abstract Rect computeOffset(int playbackMode, Rect offset);

    /**
     * Only valid when this object is an ExoPlayer; the cast throws ClassCastException otherwise.
     * The player replaces its playlist with the one item and goes to its default position.
     */
    public void applyTimelineUpdate(MediaItem update) {
        ExoPlayer playlist = (ExoPlayer) this;
        playlist.setMediaItem(update);
    }

    @Override
    public boolean hasNoPlayableItems() {
        List items = (List) value;
        // True for an empty list or a single placeholder item: [placeholder] gives true,
        // [placeholder, real] gives false.
        return items.isEmpty() || (items.size() == 1 && ((TrackItem) items.get(0)).isPlaceholder());
    }

    public boolean isViewCompatible() {
        ViewState state = (ViewState) value;
        View view = state.playerState.view;
        // Codes the view's state: 0 no view, 2 visible, 3 gone, 4 invisible; the numbers match the
        // mode codes compared below.
        int vt;
        if (view == null) {
            vt = 0;
        } else if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            vt = 4;
        } else {
            switch (view.getVisibility()) {
                case 0: vt = 2; break;
                case 4: vt = 4; break;
                case 8: vt = 3; break;
                default:
                    throw new IllegalArgumentException(DialogFactory.format("Unknown visibility ", view.getVisibility()));
            }
        }
        int stype = state.mode;
        // Matches when the codes are equal, or when neither is the visible code 2: view 3 with
        // mode 4 gives true, view 2 with mode 4 gives false.
        return vt == stype || vt != 2 && stype != 2;
    }

    @Override
    public List getItems() {
        return (List) value;
    }

    @Override
    public Context getContext() { throw null; }

    public void releaseResources() {
        PlayerState element = ((TimelineHolder) value).playerState;
        // Fails with NullPointerException before the call if the holder has no player state.
        element.getClass();
        element.releaseResources();
    }

    @Override
    public SegmentCache getSegmentCache() { throw null; }

    public abstract String getDescription();

    @Override
    public PlayerState getState() { throw null; }

    @Override
    public String toString() {
        // Type 0 prints "values=[...]" for a non-empty list and an empty string for an empty one;
        // other types use Object.toString.
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List values = (List) value;
                if (!values.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(values.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
