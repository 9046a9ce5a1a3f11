package app.core;

import java.util.List;

/**
 * The host screen's navigation state: the navigator it shows in front (null while none is), the
 * items it shows, and whether the host itself is active.
 */
public final class HostState {
    public BaseNavigator hostFragment;
    public List items;
    public boolean animated;
    public boolean active;

    /** Shows the given items; animated says whether the change is animated. */
    public void navigate(List items, boolean animated) {
        // Records the list as given, without copying it.
        this.items = items;
        this.animated = animated;
    }

    /**
     * Whether the navigator in front is the given one or lies under it, following the parents
     * from the front navigator upward.
     */
    public boolean isDescendantOf(BaseNavigator ancestor) {
        // Walks parent links upward from the front navigator; with none in front the answer is
        // false. The front navigator counts as its own descendant.
        for (BaseNavigator navigator = hostFragment; navigator != null; navigator = navigator.parent) {
            // equals, not identity, so an equal navigator also matches.
            if (navigator.equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    public boolean isActiveState() {
        return active;
    }
}
