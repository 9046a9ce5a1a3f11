package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The backup dialog's Pro row: opens the Pro screen.
 */
public final class BackupProAction implements Function1 {
    public final BackupController controller;
    public final int branch;

    public BackupProAction(BackupController controller, int branch) {
        this.controller = controller;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object dialog) {
        controller.openPro();
        return Unit.INSTANCE;
    }
}
