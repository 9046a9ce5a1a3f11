package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A button of the wellbeing invitation: branch 0 joins, 1 declines.
 */
public final class InitiativeAnswerAction implements Function1 {
    public final WellbeingInitiative initiative;
    public final Object captured;
    public final int branch;

    public InitiativeAnswerAction(WellbeingInitiative initiative, Object captured, int branch) {
        this.initiative = initiative;
        this.captured = captured;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object dialog) {
        initiative.answer(branch == 0);
        return Unit.INSTANCE;
    }
}
