package app.core;

/**
 * Receives the item events of the rows it is given to (stack rows, popup tiles).
 */
public interface ItemEventListener {
}
