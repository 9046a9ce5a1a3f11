package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Anycons information rows: kind 0 opens the voting results, 1 the explanation of Anycons.
 */
public final class VotingInfoAction implements Function1<Object, Object> {
    public final Navigator navigator;
    public final IconPickerState state;
    public final int kind;

    public VotingInfoAction(Navigator navigator, IconPickerState state, int kind) {
        this.navigator = navigator;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        // Only kind 0 opens the results; every other kind opens the Anycons explanation.
        navigator.open(kind == 0 ? IconDestination.ANYCONS_VOTING_RESULTS : IconDestination.ANYCONS_EXPLANATION);
        return Unit.INSTANCE;
    }
}
