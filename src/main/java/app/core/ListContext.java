package app.core;

import android.view.View;

/**
 * The list that items are shown in, which handles clicks on them.
 */
public interface ListContext {

    /**
     * LauncherItem.onClick calls this for every row click.
     */
    void onItemClick(LauncherItem item, View view);
}
