package app.core;

/**
 * An entry of the app list, shown by its label.
 */
public class ListEntry {
    public final String label;

    public ListEntry(String label) {
        // Stores the label as given.
        this.label = label;
    }
}
