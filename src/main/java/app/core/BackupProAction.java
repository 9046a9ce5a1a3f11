package app.core;

import kotlin.Unit;

/**
 * The backup dialog's Pro row: opens the Pro screen.
 */
public final class BackupProAction implements Block {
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
