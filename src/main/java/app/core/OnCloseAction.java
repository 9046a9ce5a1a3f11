package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run when the App icons sheet closes: the flow goes on to its next step.
 */
public final class OnCloseAction implements Function1<Object, Object> {
    public final Navigator navigator;
    public final IconPickerState state;
    public final HostState hostState;
    public final LocationHolder location;

    public OnCloseAction(Navigator navigator, IconPickerState state, HostState hostState, LocationHolder location) {
        this.navigator = navigator;
        this.state = state;
        this.hostState = hostState;
        this.location = location;
    }

    @Override
    public final Object invoke(Object dialog) {
        // Advancing the flow is the whole effect; the closed dialog passed in is not read, so any
        // value is accepted.
        navigator.next();
        return Unit.INSTANCE;
    }
}
