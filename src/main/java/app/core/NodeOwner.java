package app.core;

/**
 * Builder events that append format parts: a named child block, the two fixed directives, a
 * pipeline of alternative blocks and a literal string.
 */
public interface NodeOwner {
    void sendEvent(String str, Block block);

    void sendNoop();

    void addPipeline(Block[] blocks, Block block);

    void addString(String str);

    void sendCancel();
}
