package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Anycons voting row: opens the vote (kind 0).
 */
public final class VoteAction implements Function1<Object, Object> {
    public final Navigator navigator;
    public final IconPickerState state;
    public final IconPack iconPack;
    public final int kind;

    public VoteAction(Navigator navigator, IconPickerState state, IconPack iconPack, int kind) {
        this.navigator = navigator;
        this.state = state;
        this.iconPack = iconPack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        // Opens the Anycons vote from the App icons sheet.
        navigator.open(IconDestination.ANYCONS_VOTE);
        // Unit, as a Kotlin function type expects.
        return Unit.INSTANCE;
    }
}
