package app.core;

import java.util.List;

/**
 * A format part with alternatives: the main format, and the others also accepted when parsing.
 */
public final class CompositeNode {
    public final ValueWrapper main;
    public final List<ValueWrapper> alternatives;

    /**
     * The list is stored as passed, so the caller's later changes show here.
     */
    public CompositeNode(ValueWrapper main, List<ValueWrapper> alternatives) {
        this.main = main;
        this.alternatives = alternatives;
    }
}
