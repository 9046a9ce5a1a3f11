/*
 * Animatable float property whose target is chosen by classId. Id 0 is a View's elevation, id 1 is
 * a MaterialButton's corner radius, and any other id is a RubberBandLayout's overscroll.
 */
package app.core;

import android.view.View;

import dralalio.launcher.ui.RubberBandLayout;

import com.google.android.material.button.MaterialButton;

public final class PropertyBinder extends Property {
    public final int classId;

    public PropertyBinder(int i) {
        this.classId = i;
    }

    @Override
    public final void setValue(Object obj, float f) {
        switch (this.classId) {
            case 0:
                ((View) obj).setElevation(f);
                return;
            case 1:
                ((MaterialButton) obj).setCornerRadius((int) f);
                return;
            default:
                RubberBandLayout rubberBandLayout = (RubberBandLayout) obj;
                rubberBandLayout.setOverscroll(f);
                // Invalidates the layout so the new overscroll value is redrawn.
                rubberBandLayout.invalidate();
                return;
        }
    }

    @Override
    public final float getValue(Object obj) {
        switch (this.classId) {
            case 0:
                return ((View) obj).getElevation();
            case 1:
                return ((MaterialButton) obj).getCornerRadius();
            default:
                return ((RubberBandLayout) obj).getOverscroll();
        }
    }
}
