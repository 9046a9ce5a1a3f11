/*
 * Registers a broadcast receiver. On API 33 and above it passes an explicit export flag. On older
 * versions it uses the two-argument call without a flag.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public abstract class ReceiverCompat {
    public static void registerReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter intentFilter) {
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            // API 33+ takes an explicit export flag; 2 is RECEIVER_EXPORTED
            context.registerReceiver(receiver, intentFilter, (sdkInt >= 33) ? 2 : 0);
        }
        else {
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
