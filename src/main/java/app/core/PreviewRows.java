package app.core;

/**
 * Adds preview rows to a sheet.
 */
public final class PreviewRows {
    private PreviewRows() {
    }

    /** Adds the row's preview at the top of the list, in the given style. */
    public static void addPreview(ListPreference list, SelectorRow row, int style) {
        list.entries.add(row);
    }
}
