package app.core;

import android.view.View;

/**
 * Registry component built by ProviderFactory 13; it takes no dependencies. Bound as the
 * ViewBinder: holds the view of the navigator last attached.
 */
public final class ListItemScreen implements ViewBinderImpl {
    public View view;

    @Override
    public void bind(View view) {
        // A later bind replaces the earlier view; only the last one is held.
        this.view = view;
    }
}
