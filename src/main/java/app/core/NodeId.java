package app.core;

/**
 * Identity of a node, given to it at construction.
 */
public final class NodeId {
}
