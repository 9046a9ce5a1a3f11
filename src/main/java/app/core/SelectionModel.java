package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The selected entries of a list, its selection mode, and the listeners told of changes.
 */
public final class SelectionModel {
    /**
     * LinkedHashSet keeps first-selection order and ignores duplicates. Entries need consistent
     * equals and hashCode.
     */
    public final Set<SelectableEntry> selected = new LinkedHashSet<>();
    public final List<Runnable> listeners = new ArrayList<>();
    public SelectionMode mode = SelectionMode.DEFAULT;

    public void clear() {
        selected.clear();
    }

    /**
     * Neither branch calls notifyChanged, so callers do that after their changes.
     */
    public void setSelected(SelectableEntry entry, boolean isSelected) {
        if (isSelected) {
            selected.add(entry);
        } else {
            selected.remove(entry);
        }
    }

    public void notifyChanged() {
        // Listeners run in the order added. A listener that adds or removes one throws
        // ConcurrentModificationException.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
