package app.core;

/**
 * A shortcut an app offers that is not pinned yet.
 */
public final class ShortcutCandidate extends LabeledValue {

    public ShortcutCandidate(String id, String label) {
        // Same argument order as ShortcutItem: the shortcut id first, then the label.
        super(id, label);
    }
}
