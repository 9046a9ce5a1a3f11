package app.core;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/**
 * A list as a lazy sequence (kind 1: the list's items in order; Kotlin's asSequence).
 */
public final class ListSequence implements Sequence<Object> {
    public final int kind;
    public final List<Object> items;

    public ListSequence(int kind, List<Object> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
