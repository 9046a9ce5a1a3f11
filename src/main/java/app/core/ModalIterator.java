/*
 * Read-only iterator with three behaviours chosen by constructor: skip the first count elements of
 * a collection, pair each element of another iterator with its zero-based index, or stop after
 * count elements. The mode is fixed at construction and every method switches on it, while
 * remaining holds the skip count, the next index or the elements left. For [a, b, c, d] with count
 * 2, mode 0 yields c, d and mode 2 yields a, b.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ModalIterator implements Iterator, KMappedMarker {

    public final int mode;
    public final Iterator source;
    public int remaining;

    public ModalIterator(CountedCollection counted) {
        this.mode = 0;
        this.source = counted.collection.iterator();
        this.remaining = counted.count;
    }

    /**
     * The byte argument only serves to pick take mode instead of skip mode.
     */
    public ModalIterator(CountedCollection counted, byte ignored) {
        this.mode = 2;
        this.remaining = counted.count;
        this.source = counted.collection.iterator();
    }

    /**
     * remaining starts at zero here, so the first element gets index 0.
     */
    public ModalIterator(Iterator source) {
        this.mode = 1;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // Skipping is lazy and happens on the first hasNext or next call; after that
                // remaining is zero and the loop does nothing.
                while (remaining > 0 && source.hasNext()) {
                    source.next();
                    remaining--;
                }
                return source.hasNext();
            case 1:
                return source.hasNext();
            default:
                return remaining > 0 && source.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                while (remaining > 0 && source.hasNext()) {
                    source.next();
                    remaining--;
                }
                return source.next();
            case 1:
                int idx = remaining;
                remaining++;
                // The index turns negative once remaining wraps past Integer.MAX_VALUE, and that
                // is reported as an index overflow.
                if (idx < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object value = source.next();
                return new IndexedValue(idx, value);
            default:
                // Only the count is checked; if the source runs out first, its own next decides
                // what is thrown.
                if (remaining == 0) {
                    throw new NoSuchElementException();
                }
                remaining--;
                return source.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
