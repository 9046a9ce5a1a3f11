package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a handle collects: the latest list, whether one has arrived, and the verdict once the
 * handle finishes.
 */
public final class ItemsState {
    public List<Object> items = new ArrayList<>();
    public boolean loaded;
    public ActionResult verdict;

    /** The items of an update, as a list of their own. */
    public static List<Object> toItems(Iterable<?> update) {
        // A fresh list, so later changes to update do not reach the stored items.
        ArrayList<Object> items = new ArrayList<>();
        for (Object item : update) {
            items.add(item);
        }
        return items;
    }
}
