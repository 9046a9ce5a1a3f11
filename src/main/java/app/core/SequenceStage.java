package app.core;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A step of a lazy sequence chain: Kotlin's Sequence that another step produced.
 */
public final class SequenceStage implements Sequence<Object> {
    public final Sequence<Object> source;

    public SequenceStage(Sequence<Object> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }
}
