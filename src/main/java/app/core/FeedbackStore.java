package app.core;

/** Registry component (single definition 8) that the support contact action is given. */
public final class FeedbackStore {
}
