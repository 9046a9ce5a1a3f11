package app.core;

/**
 * A new state that an observed holder hands its StateObserver.
 */
public final class StateUpdate {
}
