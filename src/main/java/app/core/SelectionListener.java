package app.core;

import java.util.ArrayList;

/**
 * Told of an applied selection: the chosen ids and their grid positions.
 */
public interface SelectionListener {
    /**
     * ids and positions come as two separate lists for one applied selection.
     */
    void onSelectionApplied(ArrayList<Long> ids, ArrayList<GridPosition> positions);
}
