package app.core;

import java.util.ArrayList;
import java.util.List;

/** A lifecycle's current state and the bindings observing it. */
public final class LifecycleTracker {
    /**
     * A new tracker starts at INITIALIZED.
     */
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final List<LifecycleBinding> observers = new ArrayList<>();

    public void addObserver(LifecycleBinding binding) {
        // There is no duplicate check; adding the same binding twice lists it twice.
        observers.add(binding);
    }
}
