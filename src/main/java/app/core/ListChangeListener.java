package app.core;

import java.util.List;

/** Told the new list each time a ListStore's items change. */
public interface ListChangeListener {
    /**
     * A raw List, so the item type is not checked.
     */
    void onChanged(List list);
}
