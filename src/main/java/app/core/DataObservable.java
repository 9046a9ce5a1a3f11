package app.core;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The observers of an AdapterBase, told of its data changes as RecyclerView's adapter tells its own.
 */
public final class DataObservable extends Observable<RecyclerView.AdapterDataObserver> {

    public boolean hasObservers() {
        // mObservers is Observable's own list, filled by registerObserver and emptied by
        // unregisterObserver.
        return !this.mObservers.isEmpty();
    }

    /** Tells every observer, last registered first, that itemCount items from positionStart changed. */
    public void notifyRangeChanged(int positionStart, int itemCount, Object payload) {
        // Walking from the end lets an observer unregister itself during the call without making
        // the loop skip another.
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            this.mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    public void notifyRangeInserted(int positionStart, int itemCount) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            this.mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
        }
    }

    public void notifyRangeRemoved(int positionStart, int itemCount) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            this.mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public void notifyMoved(int fromPosition, int toPosition) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            // RecyclerView's move notification covers one item, hence the fixed count of 1.
            this.mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }
}
