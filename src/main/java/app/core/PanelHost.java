package app.core;

import android.view.ViewGroup;

/**
 * The container a panel view attaches to.
 */
public final class PanelHost {
    public final ViewGroup container;

    public PanelHost(ViewGroup container) {
        this.container = container;
    }
}
