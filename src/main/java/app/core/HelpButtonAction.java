package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button's help action: 2 (the failed invite's "learn more") opens the help page on
 * invites, any other kind (3: root access denied) opens the help dialog. Of the constructor's
 * arguments only the kind is kept; arity and marker carry nothing.
 */
public final class HelpButtonAction implements Function1<Object, Object> {
    public final int kind;

    public HelpButtonAction(int arity, int kind, Object marker) {
        this.kind = kind;
    }

    /** As a dialog button: the dialog it was tapped in. */
    @Override
    public final Object invoke(Object dialog) {
        // The argument must be a SettingsDialog; the link and the help dialog both open from its
        // context.
        SettingsDialog settingsDialog = (SettingsDialog) dialog;
        // Only kind 2 opens the link; every other kind, not only 3, opens the help dialog.
        if (kind == 2) {
            HelpItemFactory.openUrl(settingsDialog.context, "https://help.app.example/article/168-invite-friends-earn-rewards");
        } else {
            new HelpItemFactory(settingsDialog.context).open();
        }
        return Unit.INSTANCE;
    }
}
