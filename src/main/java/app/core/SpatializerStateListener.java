/*
 * Forwards Android Spatializer state changes to a SpatializerController. Whether availability or
 * the enabled state changes, it calls refresh and ignores both the spatializer and the new flag.
 */
package app.core;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final SpatializerController controller;

    public SpatializerStateListener(SpatializerController controller) {
        this.controller = controller;
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.controller.refresh();
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.controller.refresh();
    }
}
