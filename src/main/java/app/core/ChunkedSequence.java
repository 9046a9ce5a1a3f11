package app.core;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence rearranged as a whole when iterated; kind 4 sorts the source by the comparator
 * (Kotlin's sortedWith).
 */
public final class ChunkedSequence implements Sequence<Object> {
    public final int kind;
    public final Sequence<Object> source;
    public final Comparator<Object> comparator;

    public ChunkedSequence(int kind, Sequence<Object> source, Comparator<Object> comparator) {
        this.kind = kind;
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.sortedWith(source, comparator).iterator();
    }
}
