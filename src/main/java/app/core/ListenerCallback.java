package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A link's tap in a dialog's text; kind 0 (the invite dialog's terms) closes the dialog.
 */
public final class ListenerCallback implements Function0<Unit> {
    public final SettingsDialog dialog;
    public final int kind;

    public ListenerCallback(SettingsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Every kind dismisses the dialog, whatever link was tapped.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
