package app.core;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Starts activities from the launcher, growing out of the view that was tapped. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launchActivity(Intent intent, Context launcher, View source) {
        launcher.startActivity(intent, source == null ? null
                : ActivityOptions.makeScaleUpAnimation(source, 0, 0, source.getWidth(), source.getHeight()).toBundle());
    }
}
