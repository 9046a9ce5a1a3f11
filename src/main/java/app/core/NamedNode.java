package app.core;

/**
 * An optional format part: the format, shown as name where all its values are zero.
 */
public final class NamedNode {
    public final String name;
    public final ValueWrapper node;

    public NamedNode(String name, ValueWrapper node) {
        this.name = name;
        this.node = node;
    }
}
