package app.core;

import android.view.View;

/**
 * Expands or collapses the items under an entry when its expand button is clicked.
 */
public interface ExpandController {

    /**
     * expandIcon is the clicked row's expand button view.
     */
    void toggle(LabeledItem entry, ListContext listContext, NestedItem item, View expandIcon);
}
