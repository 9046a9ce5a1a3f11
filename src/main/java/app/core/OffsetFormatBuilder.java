package app.core;

/**
 * Collects the parts of a kotlinx-datetime UTC offset format in its Node, in order.
 */
public final class OffsetFormatBuilder implements NodeBuilder {
    public final Node node;

    public OffsetFormatBuilder(Node node) {
        this.node = node;
    }

    @Override
    public NodeBuilder reset() {
        // Gives a fresh builder on a new Node(1); this builder and its node are left as they are.
        return new OffsetFormatBuilder(new Node(1));
    }

    @Override
    public Node getState() {
        return node;
    }
}
