package app.core;

/**
 * A flag that a callback sets (OpcodeDispatcher 25); it starts unset.
 */
public final class StateFlag {
    /**
     * Starts false as a Java default; nothing in this class resets it once set.
     */
    public boolean isSet;
}
