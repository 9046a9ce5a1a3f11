package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Pro prompt's "use the free version" button.
 */
public final class FreeVersionAction implements Function1 {
    public final ProPromptController controller;
    public final Object captured;
    public final int branch;

    public FreeVersionAction(ProPromptController controller, Object captured, int branch) {
        this.controller = controller;
        this.captured = captured;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object dialog) {
        // Whichever dialog was tapped, this always calls useFreeVersion.
        controller.useFreeVersion();
        return Unit.INSTANCE;
    }
}
