package app.core;

/**
 * A builder of format parts: getState is the node it appends to, reset makes an empty builder of
 * the same kind for a nested block.
 */
public interface NodeBuilder {
    NodeBuilder reset();

    Node getState();
}
