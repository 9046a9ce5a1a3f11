package app.core;

/**
 * A text node that a NodeSink collects.
 */
public final class TextNode {
    public final String text;

    public TextNode(String text) {
        this.text = text;
    }
}
