package app.core;

/**
 * Receives the item events of the rows it is given to (stack rows, popup tiles).
 */
public interface ItemEventListener {

    /** A click on a row showing entry; listeners that take no row clicks keep this default. */
    default void onItemClick(StackEntry entry) {
    }
}
