package app.core;

/**
 * Two values that belong together, such as an app and its usage.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    /**
     * Kept as given; either may be null.
     */
    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
