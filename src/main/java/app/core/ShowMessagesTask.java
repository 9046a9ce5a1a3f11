package app.core;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.Callable;

/** Asks billing for the in-app messages to show over the activity and sends the outcome to the receiver. */
public final class ShowMessagesTask implements Callable {
    public final PlayBillingClient client;
    public final Bundle params;
    public final Activity activity;
    public final ResultReceiverAdapter receiver;

    public ShowMessagesTask(PlayBillingClient client, Bundle params, Activity activity, ResultReceiverAdapter receiver) {
        this.client = client;
        this.params = params;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public Object call() {
        // The billing result goes to the receiver with no extras. call returns null, so a Future
        // on this task yields nothing.
        receiver.send(client.billing.showInAppMessages(activity, params), null);
        return null;
    }
}
