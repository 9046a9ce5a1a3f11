package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen a list screen shows over: its activity, and the app filter store it edits.
 */
public final class AppFilterScreen {
    public final AppCompatActivity activity;
    public final Object store;

    /**
     * Both are held as given; the store is typed only as Object.
     */
    public AppFilterScreen(AppCompatActivity activity, Object store) {
        this.activity = activity;
        this.store = store;
    }
}
