package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the help dialog's content layout (kind 27): its text is in the layout, so nothing is filled.
 */
public final class DialogContentAction implements Function1<Object, Object> {
    public final int kind;

    public DialogContentAction(int kind) {
        this.kind = kind;
    }

    /**
     * kind is not read here, and every call leaves the dialog as its layout built it.
     */
    @Override
    public final Object invoke(Object dialog) {
        // the layout is shown as inflated
        return Unit.INSTANCE;
    }
}
