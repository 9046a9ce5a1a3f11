package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Receives the in-app message outcome on the handler and hands it to the listener. */
public final class ResultReceiverAdapter extends ResultReceiver {
    public final MessageResultListener listener;
    public final int kind;

    public ResultReceiverAdapter(Handler handler, MessageResultListener listener, int kind) {
        // Results are delivered on this handler's thread; with a null handler, on the thread that
        // sends them.
        super(handler);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // A missing bundle gives a null token rather than a failure.
        listener.onResult(resultCode, resultData != null ? resultData.getString("IN_APP_MESSAGE_PURCHASE_TOKEN") : null);
    }
}
