/*
 * Base for screen navigators: it copies its collaborators out of a NavigatorDependencies bundle,
 * and its equality, hash and text all rest on its key. attachToParent registers it with the
 * callback dispatcher, opens a coroutine scope on the shared context and pushes it on the host's
 * back stack. cancelScope cancels that scope and undoes both registrations, so it belongs after
 * attachToParent. start publishes this navigator's stack, or the root's current state, into the
 * shared NavigationState, dispatches itself to the back-stack state and asks the host to navigate
 * to its items. Many other members are defaults for subclasses to override.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public abstract class BaseNavigator extends BaseNavigationScope implements NavigationListener {

    public final LocationScope key;
    public final BaseNavigator parent;
    public final Lazy hostLazy;
    public final Lazy stateLazy;
    public final Context context;
    public final SharedPreferences preferences;
    public final BackStackState dispatcher;
    public final CallbackDispatcher callbacks;
    public final MainTask host;
    public final TransitionAnimator stateAdapter;
    public final ViewBinder viewCallback;
    public final CoroutineContext hostFragment;
    public List items;
    public final boolean isStarted;
    public List stack;
    public final boolean isEnabled;
    public kotlinx.coroutines.CoroutineScope scope;
    public boolean isRefreshing;

    /**
     * Never takes children; the parent comes from the flags through defaultParent.
     */
    public BaseNavigator(NavigatorDependencies mediaScreen, LocationScope key, int[] menuRes, int flags) {
        this(mediaScreen, key, menuRes, false, defaultParent(mediaScreen, flags));
    }

    public BaseNavigator(NavigatorDependencies mediaScreen, LocationScope key, int[] menuRes, boolean hasChildren, BaseNavigator parent) {
        super(menuRes, hasChildren);
        this.key = key;
        this.parent = parent;
        this.hostLazy = mediaScreen.hostLazy;
        this.stateLazy = mediaScreen.stateLazy;
        this.context = mediaScreen.context;
        this.preferences = mediaScreen.preferences;
        this.dispatcher = mediaScreen.backStackState;
        this.callbacks = mediaScreen.callbacks;
        this.host = mediaScreen.host;
        this.stateAdapter = mediaScreen.transitionAnimator;
        this.viewCallback = mediaScreen.viewCallback;
        this.hostFragment = mediaScreen.coroutineContext;
        // Items and stack begin as the shared empty list until they are replaced.
        this.items = CollectionsKt.emptyList();
        this.isStarted = true;
        this.stack = CollectionsKt.emptyList();
        this.isEnabled = true;
    }

    // Flag 0x10 makes the host's current navigator the parent.
    private static BaseNavigator defaultParent(NavigatorDependencies mediaScreen, int flags) {
        if ((flags & 0x10) != 0) {
            BaseNavigator parent = ((HostState)mediaScreen.hostLazy.getValue()).hostFragment;
            return parent != null ? parent : null;
        }
        return null;
    }

    /**
     * The scope built here from the shared coroutine context is the one cancelScope later cancels,
     * so this must run first.
     */
    public void attachToParent() {
        ((CallbackDispatcherImpl) this.callbacks).add(this);
        this.scope = CoroutineScopeKt.CoroutineScope(this.hostFragment);
        ((MainTaskImpl) this.host).backStack.push(this);
    }

    public void cancelScope() {
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        if (scope == null) {
            scope = null;
        }

        // The message carries toString, e.g. "Scope of Ls(st=...) cancelled", which tells which
        // navigator's scope ended.
        String message = "Scope of " + this + " cancelled";

        CancellationException cancellation =
                new CancellationException(message);

        cancellation.initCause(null);

        CoroutineScopeKt.cancel(scope, cancellation);

        ((MainTaskImpl) this.host).backStack.remove(this);
        ((CallbackDispatcherImpl) this.callbacks).remove(this);
    }

    public final HostState getNavigator() {
        return (HostState) hostLazy.getValue();
    }

    /**
     * Default: ignores the offset and reports it as not handled.
     */
    public boolean onFabOffsetChanged(FloatingActionButton button, float v) {
        return false;
    }

    @Override
    public void onBackRequested() {

    }

    public List getItems() {
        return items;
    }

    public Job getPendingJob() {
        return null;
    }

    public boolean isRefreshing() {
        return isEnabled;
    }

    @Override
    public void onResumed() {

    }

    public SummaryRow getTopEntry() {
        return null;
    }

    public boolean isStarted() {
        return isStarted;
    }

    /**
     * True only when the host's current navigator equals this one; since equals compares keys,
     * another instance holding the same key also counts.
     */
    public final boolean isEnabled() {
        HostState navigator = getNavigator();
        BaseNavigator activeFragment = navigator.hostFragment;
        if (activeFragment == null) activeFragment = null;
        return Intrinsics.areEqual(activeFragment, this);
    }

    @Override
    public final void onNavigationEvent(MainTask screen) {
    }

    @Override
    public final void onAttachedChanged(boolean isAttached) {

    }

    public final NavigationState getState() {
        return (NavigationState)stateLazy.getValue();
    }

    /**
     * Pending work is reset even when this navigator is not current; only the current one goes on
     * to publish.
     */
    public final void updateState() {
        NavigationState nav = getState();
        nav.resetPending();
        if (!isEnabled()) return;

        NavigationState state = getState();
        MutableLiveData holder = state.stateHolder;
        boolean same;

        // The root publishes its current state once, then stays quiet until a non-root navigator
        // clears initialized below.
        if (this instanceof RootNavigator) {
            if (state.initialized) {
                return;
            }
            // Comparing first keeps the LiveData from notifying observers with a value it already
            // holds.
            same = Intrinsics.areEqual(holder.getValue(), state.currentState);
            if (!same) holder.setValue(state.currentState);
            state.initialized = true;
            return;
        }
        // Claims the shared state and clears initialized, so the root publishes again when it next
        // becomes current.
        state.activeNavigator = this;
        state.initialized = false;
        same = Intrinsics.areEqual(holder.getValue(), stack);
        if (!same) holder.setValue(stack);
    }

    public void onViewAttached(View view) {
        ((ViewBinderImpl) viewCallback).bind(view);
    }

    public void onDetach() {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BaseNavigator)) return false;
        BaseNavigator nav = (BaseNavigator) obj;
        // Keys are compared by reference, so two navigators match only when they share the same
        // key instance; hashCode hashes that key, so equal navigators hash alike.
        return this.key == nav.key;
    }

    @Override
    public final void onFinish() {

    }

    public void clearRefreshFlag() {
        this.isRefreshing = false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key);
    }

    @Override
    public final String toString() {
        return "Ls(st=" + key + ")";
    }

    /**
     * Default: reports the move from one position to another as not handled.
     */
    public boolean onItemMoved(int from, int to) {
        return false;
    }

    @Override
    public void onStateChanged(AppSelection selection, List oldDynamic, List newStack, List oldItems, List newItems, boolean someFlag) {

    }

    public void start() {
        updateState();
        this.dispatcher.dispatch(this);
        getNavigator().navigate(getItems(), true);
    }

    /**
     * With a parent, the host decides whether it is a descendant of that parent; with none, it
     * falls back to the host's active state.
     */
    public boolean isActiveInParent() {
        BaseNavigator parentNavigator = this.parent;
        return parentNavigator != null ? getNavigator().isDescendantOf(parentNavigator) : getNavigator().isActiveState();
    }
}
