package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** The view models of the theme screens. */
public final class ThemeViewModels {
    private ThemeViewModels() {
    }

    /** The screen's ThemeViewModel, made on first use and kept while the screen lives. */
    public static ThemeViewModel of(ViewModelStoreOwner owner) {
        // Repeated calls with the same owner return the same instance until the owner's store is
        // cleared.
        return new ViewModelProvider(owner).get(ThemeViewModel.class);
    }
}
