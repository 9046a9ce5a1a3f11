package app.core;

/**
 * A constant text part of a format.
 */
public final class StringNode {
    /**
     * Set once; the node holds only this literal text.
     */
    public final String text;

    public StringNode(String text) {
        this.text = text;
    }
}
