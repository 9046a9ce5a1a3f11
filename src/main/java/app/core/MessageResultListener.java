package app.core;

import android.util.Log;

/** Hears the outcome of showing Play billing's in-app messages: a response code and the purchase it concerns. */
public final class MessageResultListener {
    public final int kind;
    public int lastResponseCode = -1;

    public MessageResultListener(int kind) {
        this.kind = kind;
    }

    public void onResult(int responseCode, String purchaseToken) {
        lastResponseCode = responseCode;
        Log.i("BillingClient", "In-app message result " + responseCode + (purchaseToken != null ? " for " + purchaseToken : ""));
    }
}
