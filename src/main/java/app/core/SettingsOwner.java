package app.core;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * What a settings screen's click handlers work with: its context, and the scope its work runs in.
 */
public final class SettingsOwner {
    public final Context context;
    /**
     * Work the handlers launch runs in this scope, so cancelling it cancels that work.
     */
    public final CoroutineScope owner;

    public SettingsOwner(Context context, CoroutineScope owner) {
        this.context = context;
        this.owner = owner;
    }
}
