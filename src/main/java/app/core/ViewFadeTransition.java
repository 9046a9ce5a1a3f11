/*
 * Transition bound to one view; it adds nothing, handing the listener, view and flag to
 * BaseViewTransition.
 */
package app.core;

import android.view.View;

public final class ViewFadeTransition extends BaseViewTransition {

    public ViewFadeTransition(ItemEventListener listener, View view, boolean fromViewModel) {
        super(listener, view, fromViewModel);
    }
}
