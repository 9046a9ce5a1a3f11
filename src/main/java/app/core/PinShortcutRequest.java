package app.core;

/**
 * An app's request to pin a shortcut.
 */
public final class PinShortcutRequest extends LabeledValue {

    public PinShortcutRequest(String id, String label) {
        super(id, label);
    }
}
