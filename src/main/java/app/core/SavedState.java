package app.core;

/**
 * One saved state of a {@link FlowOwner}'s flow.
 */
public final class SavedState {
}
