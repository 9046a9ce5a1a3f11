package app.core;

/**
 * What collects text nodes.
 */
public interface NodeSink {
    void add(TextNode node);
}
