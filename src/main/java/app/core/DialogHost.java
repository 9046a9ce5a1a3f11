package app.core;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen that shows dialogs (BaseDialog) in a container of its own; its lifecycle drives the
 * dialogs' observers.
 */
public interface DialogHost extends LifecycleOwner {
    ViewGroup getDialogContainer();
}
