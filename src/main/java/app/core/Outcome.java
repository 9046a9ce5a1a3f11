package app.core;

/**
 * The state of a Completion.
 */
public final class Outcome {
    /** The state left once the state has been taken. */
    public static final Outcome NULL_STATE = new Outcome();
}
