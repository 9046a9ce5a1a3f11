package app.core;

/** Binds a coroutine scope's job to a lifecycle, which it observes. */
public final class LifecycleBinding {
    public final LifecycleTracker lifecycle;

    public LifecycleBinding(LifecycleTracker lifecycle) {
        // The tracker is fixed here, so a binding observes only that one tracker.
        this.lifecycle = lifecycle;
    }
}
