package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.exoplayer.dash.DashMediaSource.Factory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Holds a kind code in type and a payload in value; which methods apply depends on type, since
 * several cast value to List, ViewState or TimelineHolder without checking.
 */
public abstract class AbstractMediaState implements ItemSource, MediaCallbacks {
    public final int type;
    public Object value;

    /**
     * With no arguments, type is 1 and value starts as a new TrackList.
     */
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
        // value stays null here, so any method that casts value fails until it is assigned.
        this.type = type;
    }

    // with TimelineHolder (type 6)
    public AbstractMediaState(TimelineHolder holder) {
        this.type = 6;
        // The holder is registered before it is stored, so registration always happens for type 6.
        UsageQuery.register(holder);
        this.value = holder;
    }

    public abstract int getMediaType();
    public abstract int getRepeatMode();

    public abstract Rect computeBounds(AbstractMediaState other, Rect bounds);
    public abstract void invalidate();
    public abstract void flushQueue();
    public abstract void attachListener(Listener listener);

    public abstract MediaState withTrackGroups(MediaState trackGroups, List items);

    @Override
    public NoopComponent getPlaybackInfo() { throw null; }
    @Override
    public SampleQueue getSampleQueue() { throw null; }
    public Source withSource(Source update) { return update; }

    public abstract Rect computeOffset(int playbackMode, Rect offset);

    /**
     * Only valid when this object is a MutablePlaylist; the cast throws ClassCastException
     * otherwise.
     */
    public void applyTimelineUpdate(PeriodInfo update) {
        PeriodList list = PeriodUtil.toPeriodList(update);
        MutablePlaylist playlist = (MutablePlaylist) this;
        playlist.verifyThread();

        ArrayList periodHolders = new ArrayList();
        for (int i = 0; i < list.size; i++) {
            PeriodInfo pi = (PeriodInfo) list.get(i);
            Factory factory = playlist.factory;
            factory.getClass();
            pi.periodTracks.getClass();
            PlainTimeline plainTimeline = new PlainTimeline();
            List tracks = pi.periodTracks.tracks;
            Timeline timeline;
            // A period with tracks gets its plain timeline wrapped; an empty track list uses the
            // plain timeline directly.
            if (!tracks.isEmpty()) {
                timeline = new ActionListener(11, plainTimeline, tracks);
            } else {
                timeline = plainTimeline;
            }
            factory.tCEJSUGVIS073beNR.getClass();
            pi.periodTracks.getClass();
            pi.periodTracks.getClass();
            MediaPeriodHolder holder = new MediaPeriodHolder(
                pi,
                factory.w4ojsqv5rdXMKyUQ8Nj0,
                timeline,
                factory.PqO8aXpVkXiIoaNT96,
                factory.ZTIwmB61pBdHMn,
                factory.JWoVjNnbH9DL38A07bIS3F3aXR14,
                factory.kzBgloJmlSihloSg,
                factory.d08Z552DiAsuT
            );
            periodHolders.add(holder);
        }

        playlist.verifyThread();
        playlist.notifyInfo(playlist.playbackInfo);
        playlist.verifyThread();
        Clock.usToMs(playlist.getCurrentPositionUs(playlist.playbackInfo));
        // Counts one more pending update before the playlist is rebuilt.
        playlist.pendingCount++;
        List<PlaylistEntry> mediaSourceHolders = playlist.mediaSourceHolders;

        if (!mediaSourceHolders.isEmpty()) {
            int mediaSize = mediaSourceHolders.size();
            // Removes every existing holder, back to front, so earlier indices stay valid while
            // removing.
            for (int i = mediaSize - 1; i >= 0; i--) {
                mediaSourceHolders.remove(i);
            }
            // drop the removed entries from the shuffle order and shift the remaining indices down
            ShuffleOrder shuffleOrder = playlist.shuffleOrder;
            int[] shuffleIndices = shuffleOrder.indices;
            int[] newShuffle = new int[shuffleIndices.length - mediaSize];
            int delta = 0;
            // Shuffle indices below mediaSize point at removed entries and are dropped; the rest
            // shift down by mediaSize. With mediaSize 2 and indices [3,0,2,1], the result is
            // [1,0].
            for (int i = 0; i < shuffleIndices.length; i++) {
                int index = shuffleIndices[i];
                if (index < 0 || index >= mediaSize) {
                    int newIdx = i - delta;
                    if (index >= 0) {
                        index -= mediaSize;
                    }
                    newShuffle[newIdx] = index;
                } else {
                    delta++;
                }
            }
            Random originalRng = shuffleOrder.random;
            // The new shuffle order gets a generator seeded from the old one, so its sequence
            // follows from the previous random state.
            long seed = originalRng.nextLong();
            Random newRng = new Random(seed);
            playlist.shuffleOrder = new ShuffleOrder(newShuffle, newRng);
        }

        ArrayList newEntries = new ArrayList<>();
        for (int i = 0; i < periodHolders.size(); i++) {
            MediaHolder holder = (MediaHolder) periodHolders.get(i);
            MediaHolderWrapper wrapper = new MediaHolderWrapper(holder, playlist.keepPosition);
            newEntries.add(wrapper);
            Object uid = wrapper.uid;
            Queue queue = wrapper.queue;
            PlaylistEntry entry = new PlaylistEntry(uid, queue);
            // New entries go at the front in period order, ahead of anything left in the list.
            mediaSourceHolders.add(i, entry);
        }

        // Adds shuffle slots for exactly the entries just inserted, keeping the shuffle length
        // equal to the holder count.
        playlist.shuffleOrder = playlist.shuffleOrder.cloneAndInsert(newEntries.size());
        ShuffleOrder shuffleOrder = playlist.shuffleOrder;

        Position position = new Position(mediaSourceHolders, shuffleOrder);
        boolean isEmpty = position.isEmpty();
        int windowIndex = position.windowIndex;
        // A non-empty playlist with a negative window index cannot be sought, so the update is
        // rejected before any state changes.
        if (!isEmpty && -1 >= windowIndex) {
            throw new IllegalSeekPositionException();
        } else {
            int nextIndex = position.getNextIndex(false);
            PlaybackState newState = playlist.resolvePlaybackState(playlist.playbackInfo, position,
                    playlist.getPeriodPositionUs(position, nextIndex, -9223372036854775807L));

            int code = newState.state;
            // When there is a next index and the state is not 1, the code becomes 4 if the
            // position is empty or nextIndex is at or past windowIndex, and 2 otherwise.
            if (nextIndex != -1) {
                if (code != 1) {
                    code = position.isEmpty() || nextIndex >= windowIndex ? 4 : 2;
                }
            }
            PlaybackState adjusted = MutablePlaylist.adjustState(newState, code);
            long t = Clock.adjustMs(-9223372036854775807L);
            ShuffleOrder shuffle = playlist.shuffleOrder;
            UpdateMessage msg = new UpdateMessage(newEntries, shuffle, nextIndex, t);
            // The rebuilt entries and shuffle go to the internal handler as message 17 before
            // local state is updated.
            playlist.internalHandler.handler.obtainMessage(17, msg).sendToTarget();
            // Marks a change only when the period uid differs and the previous position was not
            // empty.
            boolean different = !playlist.playbackInfo.period.uid.equals(adjusted.period.uid)
                && !playlist.playbackInfo.position.isEmpty();
            playlist.updateFromState(adjusted, 0, different, 4, playlist.getCurrentPositionUs(adjusted), -1);
        }
    }

    @Override
    public boolean hasNoPlayableItems() {
        List items = (List) value;
        // A list holding a single placeholder counts as having no playable items.
        return items.isEmpty() || (items.size() == 1 && ((TrackItem) items.get(0)).isPlaceholder());
    }

    public boolean isViewCompatible() {
        ViewState state = (ViewState) value;
        View view = state.playerState.view;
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
                    // Only VISIBLE, INVISIBLE and GONE are expected; any other visibility value
                    // throws.
                    throw new IllegalArgumentException(DialogFactory.format("Unknown visibility ", view.getVisibility()));
            }
        }
        int stype = state.mode;
        // Compatible when the codes match, or when neither side is code 2.
        return vt == stype || vt != 2 && stype != 2;
    }

    @Override
    public List getItems() {
        return (List) value;
    }

    @Override
    public Context getContext() { throw null; }

    public void releaseResources() {
        PlayerState element = ((TimelineHolder) value).element;
        TimelineHolder.computeBounds(element);
        element.releaseResources();
    }

    @Override
    public SegmentCache getSegmentCache() { throw null; }

    public abstract String getDescription();

    @Override
    public PlayerState getState() { throw null; }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List values = (List) value;
                // An empty list prints as an empty string.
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
