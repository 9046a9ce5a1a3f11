package app.core;

/**
 * A listener for one preference action; kind tells which, and first and second are the values it
 * acts on (for kind 22 the preference's config holder and the context).
 */
public final class ActionListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here; what first and second mean depends entirely on kind.
     */
    public ActionListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
