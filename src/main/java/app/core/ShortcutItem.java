package app.core;

/**
 * An app shortcut as the launcher lists it: its stored row, the shortcut id and package it
 * belongs to, its flags and rank, and where it is shown; its id is the kind it is listed under.
 */
public final class ShortcutItem extends LabeledValue {
    /**
     * 0 for a shortcut with no stored row yet, as ShortcutEntityFactory.item makes it.
     */
    public final int rowId;
    public final String packageName;
    public final String id;
    /**
     * Bit 1 dynamic, bit 2 pinned, as ShortcutEntityFactory.item sets them.
     */
    public final int flags;
    public final int rank;
    /** A locked shortcut offers no pin, add or remove options. */
    public final boolean locked;
    public final boolean placeholder;
    public final boolean inFeed;
    public final boolean inAppList;

    public ShortcutItem(String label, int rowId, String packageName, String id, int flags, int rank, boolean locked,
            boolean placeholder, boolean inFeed, boolean inAppList) {
        // The shortcut id is passed both as the LabeledValue key and as this id.
        super(id, label);
        this.rowId = rowId;
        this.packageName = packageName;
        this.id = id;
        this.flags = flags;
        this.rank = rank;
        this.locked = locked;
        this.placeholder = placeholder;
        this.inFeed = inFeed;
        this.inAppList = inAppList;
    }

    public final int getRowId() {
        return rowId;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getId() {
        return id;
    }

    public final int getFlags() {
        return flags;
    }

    public final int getRank() {
        return rank;
    }

    public final boolean isPlaceholder() {
        return placeholder;
    }

    public final boolean isInFeed() {
        return inFeed;
    }

    public final boolean isInAppList() {
        return inAppList;
    }
}
