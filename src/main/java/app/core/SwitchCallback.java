/*
 * Single callback class whose action depends on type. Type 0 posts a purchase-complete event for
 * the host, type 1 sets the host's connection state, and any other value fills a settings dialog
 * with the pro-feature message.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import dralalio.launcher.R;
import kotlin.Unit;

public final class SwitchCallback implements Function1 {

    public final Host owner;
    public final int type;

    public SwitchCallback(Host owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the class the chosen type expects, so an argument of the wrong
        // kind fails with a ClassCastException.
        switch (type) {
            case 0:
                Session session = (Session)obj;
                Host host = owner;
                host.events.post(EventType.PURCHASE_COMPLETE, host);
                return Boolean.TRUE;
            case 1:
                Session session0 = (Session)obj;
                ((ConnectionState)owner.connection).setState(true, 4L);
                return Boolean.TRUE;
            default:
                SettingsDialog settingsDialog = (SettingsDialog) obj;
                settingsDialog.setMessage(settingsDialog.context.getText(R.string.pro_feature_discovered));
                settingsDialog.addContent(owner, false);
                settingsDialog.setOnDismiss(null);
                // Unlike the first two branches, this one returns Unit rather than a Boolean.
                return Unit.INSTANCE;
        }
    }
}
