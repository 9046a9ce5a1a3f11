package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

/**
 * What a navigator takes from the screen that shows it: the host state and navigation state
 * (resolved lazily), the context and preferences, the back stack state, the callback list, the
 * host back stack, the transition animator, the view callback and the context its coroutine
 * scope runs in.
 */
public final class NavigatorDependencies {
    /** Resolves to the screen's HostState. */
    public final Lazy hostLazy;
    /** Resolves to the screen's NavigationState. */
    public final Lazy stateLazy;
    public final Context context;
    public final SharedPreferences preferences;
    public final BackStackState backStackState;
    public final CallbackDispatcher callbacks;
    public final MainTask host;
    public final TransitionAnimator transitionAnimator;
    public final ViewBinder viewCallback;
    public final CoroutineContext coroutineContext;

    /**
     * The two Lazy values are stored unresolved, so they may point at state the screen creates
     * later.
     */
    public NavigatorDependencies(Lazy hostLazy, Lazy stateLazy, Context context, SharedPreferences preferences,
            BackStackState backStackState, CallbackDispatcher callbacks, MainTask host,
            TransitionAnimator transitionAnimator, ViewBinder viewCallback, CoroutineContext coroutineContext) {
        this.hostLazy = hostLazy;
        this.stateLazy = stateLazy;
        this.context = context;
        this.preferences = preferences;
        this.backStackState = backStackState;
        this.callbacks = callbacks;
        this.host = host;
        this.transitionAnimator = transitionAnimator;
        this.viewCallback = viewCallback;
        this.coroutineContext = coroutineContext;
    }
}
