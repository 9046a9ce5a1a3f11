package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Runs action when the text field reports one of the given editor actions, and consumes them;
 * any other action is left to the field.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int[] actions;
    public final Function0<Object> action;

    public EditorActionListener(int[] actions, Function0<Object> action) {
        this.actions = actions;
        this.action = action;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Actions are matched by a linear scan. With an empty array, no action matches and every
        // one is left to the field.
        for (int handled : actions) {
            if (handled == actionId) {
                // A hardware Enter reports its key down and its key up: the action runs once, on the down.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    action.invoke();
                }
                // True is returned on the key up too, so the field never handles a matched action
                // itself.
                return true;
            }
        }
        return false;
    }
}
