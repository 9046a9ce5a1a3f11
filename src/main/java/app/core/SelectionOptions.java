package app.core;

/**
 * How a tile takes part in the home screen's selection of items; tiles hold it for their owner.
 */
public final class SelectionOptions {
}
