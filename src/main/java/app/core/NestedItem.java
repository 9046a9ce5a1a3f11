package app.core;

/**
 * An item under a parent item, expanded to the same level as its parent.
 */
public interface NestedItem {

    ParentItem getParent();

    int getExpandedLevel();

    void setExpandedLevel(int level);
}
