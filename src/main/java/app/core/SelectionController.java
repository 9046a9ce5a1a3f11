package app.core;

import java.util.ArrayList;

/**
 * Applies a pending selection: the ids chosen, the groups they are looked up in, the listener told
 * of the chosen items and their positions, and the notifier of the change.
 */
public final class SelectionController {
    /**
     * Boxed ids in the order added. Nothing here removes duplicates.
     */
    public final ArrayList<Long> pendingIds = new ArrayList<>();
    public final GroupIndex groupSource;
    /**
     * listener and notifier start null and are set after construction.
     */
    public SelectionListener listener;
    public ChangeNotifier notifier;

    public SelectionController(GroupIndex groupSource) {
        this.groupSource = groupSource;
    }
}
