package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "edit icons individually" row: kind 1 opens the list of the apps whose icon is missing, 0 the list of all apps.
 */
public final class EditIconsAction implements Function1<Object, Object> {
    public final Navigator navigator;
    public final IconPickerState state;
    public final HostState hostState;
    public final int kind;

    public EditIconsAction(Navigator navigator, IconPickerState state, HostState hostState, int kind) {
        this.navigator = navigator;
        this.state = state;
        this.hostState = hostState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        // Any kind other than 1 falls to the full list. The dialog argument is never read, so the
        // row opens the same list from any dialog.
        navigator.open(kind == 1 ? IconDestination.EDIT_MISSING_ICONS : IconDestination.EDIT_ICONS);
        return Unit.INSTANCE;
    }
}
