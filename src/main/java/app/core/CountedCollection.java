package app.core;

import kotlin.sequences.Sequence;

/**
 * A sequence with a count: the number of leading elements to skip, or the most to yield, as the
 * {@link ModalIterator} over it decides.
 */
public final class CountedCollection {
    public final Sequence collection;
    /**
     * Taken as given; no range is checked here.
     */
    public final int count;

    public CountedCollection(Sequence collection, int count) {
        this.collection = collection;
        this.count = count;
    }
}
