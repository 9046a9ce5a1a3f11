package app.core;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Hands the display info of a telephony callback to a TelephonyListener: 5G (NR) overrides
 * report 10, anything else 5, plain mobile.
 */
public final class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final TelephonyListener listener;

    public TelephonyCallbackAdapter(TelephonyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        // Only the NR NSA and NR advanced overrides count as 5G; every other override, including
        // none, reports 5.
        boolean nr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        // networkType is volatile, so this write on the callback executor is visible to any thread
        // that reads it.
        listener.networkType = nr ? 10 : 5;
    }
}
