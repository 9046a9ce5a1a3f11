package app.core;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Walks a sequence once.
 */
public final class SequenceIterator implements Iterator<Object> {
    public final Iterator<Object> iterator;

    public SequenceIterator(Sequence<Object> sequence) {
        // The iterator is taken once, here. A sequence that allows only one iteration is used up
        // by this walker.
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
