package app.core;

import java.util.ArrayList;

/**
 * The parts of a format, appended in order by a NodeBuilder; the constructor's argument is a
 * Kotlin default mask.
 */
public final class Node {
    public final ArrayList<Object> items = new ArrayList<>();

    public Node(int mask) {
    }

    /**
     * Parts keep insertion order, and duplicates and nulls are kept as given.
     */
    public void add(Object item) {
        items.add(item);
    }
}
