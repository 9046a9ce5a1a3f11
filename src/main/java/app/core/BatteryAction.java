package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An entry of the notifications-broken dialog: index 0 opens the battery optimisation settings,
 * 1 the app's own settings page, where autostart is allowed.
 */
public final class BatteryAction implements Function0<Unit> {
    public final AppInstallTracker tracker;
    public final Context context;
    public final int index;

    public BatteryAction(AppInstallTracker tracker, Context context, int index) {
        this.tracker = tracker;
        this.context = context;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        // Any index other than 0 opens this app's details page, addressed by a package: URI.
        Intent intent = index == 0 ? new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets context be a non-activity context. Without the flag, starting an activity
        // from such a context throws.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
