package app.core;

import java.util.AbstractList;

/**
 * List that cannot be changed through its own methods.
 */
public abstract class ReadOnlyList extends AbstractList {
    /**
     * True when the list is a view over part of a larger structure rather than holding its own
     * elements.
     */
    public abstract boolean isSized();
}
