/*
 * Gives navigation code the ViewModelStore, Lifecycle and SavedStateRegistry it needs from its
 * owner.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistry;

public interface NavigationProvider {
    ViewModelStore getNavigationTarget();
    Lifecycle getLifecycleHandle();
    SavedStateRegistry getSavedStateStore();
}
