package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The items the user put in favorites.
 */
public final class FavoritesStore {
    /**
     * The list object never changes, but its contents are added and removed in place.
     */
    public final List<LabeledValue> favorites = new ArrayList<>();
}
