package app.core;

import android.view.View;

import java.util.List;

/**
 * Shows a panel's items from the view that was acted on; kind says which list it shows. Its run
 * method is empty.
 */
public final class ShowItemsTask implements Runnable {
    /**
     * The list is held as given, not copied, so later changes to it are seen here.
     */
    public final List items;
    public final ItemPanel panel;
    public final View view;
    public final int kind;

    public ShowItemsTask(List items, ItemPanel panel, View view, int kind) {
        this.items = items;
        this.panel = panel;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
