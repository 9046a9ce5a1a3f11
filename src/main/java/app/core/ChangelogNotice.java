package app.core;

/**
 * The notice of one changelog entry: closing it (onClose) or confirming it (onConfirm) hands it back
 * to the tracker.
 */
public final class ChangelogNotice {
    public final ChangelogTracker tracker;
    public final ChangelogEntry entry;
    /**
     * Each action is handed this notice on a tap, the argument ChangelogAction.invoke casts to.
     */
    public final ChangelogAction onClose;
    public final ChangelogAction onConfirm;

    public ChangelogNotice(ChangelogTracker tracker, ChangelogEntry entry, ChangelogAction onClose, ChangelogAction onConfirm) {
        this.tracker = tracker;
        this.entry = entry;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
    }
}
