package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Builder events that append format parts: a named child block, the two fixed directives, a
 * pipeline of alternative blocks and a literal string.
 */
public interface NodeOwner {
    /**
     * Appends a child block under the given name, built by running block.
     */
    void sendEvent(String str, Function1 block);

    void sendNoop();

    void addPipeline(Function1[] blocks, Function1 block);

    void addString(String str);

    void sendCancel();
}
