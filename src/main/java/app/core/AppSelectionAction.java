package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on an app selection row, handed the row's key; kind 1 (Usage Breaker's leisure apps)
 * while Usage Breaker is on lists the leisure apps it interrupts.
 */
public final class AppSelectionAction implements Function1<Object, Object> {
    public final int kind;
    public final UsageBreakerSettings settings;
    public final boolean enabled;

    public AppSelectionAction(int kind, UsageBreakerSettings settings, boolean enabled) {
        this.kind = kind;
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object key) {
        return Unit.INSTANCE;
    }
}
