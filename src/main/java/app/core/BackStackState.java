package app.core;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

/**
 * The back stack state that a navigator reports itself to when it starts, and whether the home
 * screen's toolbar is shown.
 */
public class BackStackState {
    /** View.VISIBLE while the toolbar is shown, View.GONE while it is not; the toolbar search slides its box in and out as it changes. */
    public final MutableLiveData<Integer> toolbarVisibility = new MutableLiveData<>(View.VISIBLE);
    /** The navigator that started last and is now in front; null until one has started. */
    public BaseNavigator front;

    /** Tells the state that the given navigator has started and is now in front. */
    public void dispatch(BaseNavigator navigator) {
        // The last call wins. A navigator that stops is not cleared, so front stays the last one
        // that started.
        front = navigator;
    }
}
