package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A button of the categorization consent: branch 0 allows, 1 refuses.
 */
public final class ConsentAction implements Function1 {
    public final CategorizationConsent consent;
    public final Object captured;
    public final int branch;

    public ConsentAction(CategorizationConsent consent, Object captured, int branch) {
        this.consent = consent;
        this.captured = captured;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object dialog) {
        // Any branch other than 0, not just 1, answers as a refusal.
        consent.answer(branch == 0);
        return Unit.INSTANCE;
    }
}
