/*
 * Follows a view's window attachment to drive a Coil view-target request. Attaching sets the
 * attached flag and restarts the bound delegate, while detaching disposes of it. Both callbacks do
 * nothing while no delegate is bound.
 */
package app.core;

import android.view.View;

import coil3.request.ViewTargetDisposable;
import coil3.request.ViewTargetRequestDelegate;

import kotlinx.coroutines.Job;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public ViewTargetRequestDelegate binding;
    public ViewTargetDisposable host;
    public Job owner;
    public boolean attached;

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewTargetRequestDelegate b = binding;
        if (b != null) {
            attached = true;
            b.restart();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTargetRequestDelegate b = binding;
        if (b != null) {
            b.dispose();
        }
    }
}
