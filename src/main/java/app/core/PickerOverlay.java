package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A picker shown as an overlay: its list, the container it is added to, the overlay view, and
 * the owner it is registered under in OverlayRegistry.
 */
public final class PickerOverlay {
    public final RecyclerView list;
    public final ViewGroup container;
    public final View overlayView;
    public final Object owner;

    public PickerOverlay(RecyclerView list, ViewGroup container, View overlayView, Object owner) {
        this.list = list;
        this.container = container;
        this.overlayView = overlayView;
        this.owner = owner;
    }
}
