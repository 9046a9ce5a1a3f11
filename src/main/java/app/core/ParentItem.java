package app.core;

/**
 * An item that other items sit under: its entry, its group and how far it is expanded.
 */
public interface ParentItem {

    LabeledItem getEntry();

    Object getGroupKey();

    int getExpandedLevel();

    void setExpandedLevel(int level);
}
