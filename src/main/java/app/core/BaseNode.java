package app.core;

/**
 * A node with the identity it was created with.
 */
public abstract class BaseNode {
    public final NodeId nodeId;

    public BaseNode(NodeId nodeId) {
        // The identity is final and set only here.
        this.nodeId = nodeId;
    }
}
