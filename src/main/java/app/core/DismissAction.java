package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Run when the help dialog is dismissed (kind 1): runs the caller's task.
 */
public final class DismissAction implements Function1<Object, Object> {
    public final Function0 task;
    public final Object second;
    public final int kind;

    public DismissAction(Function0 task, Object second, int kind) {
        this.task = task;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        // The task takes no argument, so the dialog passed in is not handed on.
        task.invoke();
        return Unit.INSTANCE;
    }
}
