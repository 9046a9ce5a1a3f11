package app.core;

import android.view.View;

/**
 * The action a view runs when it is used (e.g. tapped), in the coroutine scope that ran it.
 */
public interface ViewActionHandler {

    /**
     * scope is the coroutine scope the action runs in; view is the one used.
     */
    void onAction(ActionScope scope, View view);
}
