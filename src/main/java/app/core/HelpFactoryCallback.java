package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * A help dialog action that runs on the HelpItemFactory; code 7 writes an email to support.
 */
public final class HelpFactoryCallback implements Function1 {
    public final HelpItemFactory helper;
    public final Object captured;
    public final int code;

    public HelpFactoryCallback(HelpItemFactory helper, Object captured, int code) {
        this.helper = helper;
        this.captured = captured;
        this.code = code;
    }

    @Override
    public Object invoke(Object dialog) {
        // Runs on the helper given at construction, so the mail intent starts from that helper's
        // context, not the tapped dialog's.
        helper.sendSupportEmail();
        return Unit.INSTANCE;
    }
}
