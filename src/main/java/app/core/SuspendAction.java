package app.core;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog's closing action; branch picks the body: 2 stores that the calendar tip was shown,
 * 5 deletes the custom font file whose removal was confirmed.
 */
public final class SuspendAction implements Function1 {
    public final Object target;
    public final Object captured;
    public final int branch;

    public SuspendAction(Object target, Object captured, int branch) {
        this.target = target;
        this.captured = captured;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object dialog) {
        // Only branch 2 is tested; every other branch casts target to File and deletes it.
        if (branch == 2) {
            ((CalendarPrompt) target).markShown();
        } else {
            ((File) target).delete();
        }
        return Unit.INSTANCE;
    }
}
