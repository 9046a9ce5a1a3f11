package app.core;

import java.util.List;

/**
 * A source of list items.
 */
public interface ItemSource {

    /** The items, in display order. */
    List getItems();

    /** True when there is nothing to play: no items, or a single placeholder. */
    boolean hasNoPlayableItems();
}
