package app.core;

/**
 * Makes Shortcut rows (type 0, system shortcuts) from LauncherApps' pinned shortcuts.
 */
public final class ShortcutConverter {
    public final LabelProviderImpl labels;

    public ShortcutConverter(LabelProviderImpl labels) {
        this.labels = labels;
    }

    /**
     * A new row (id 0) for the shortcut; mask is the call's default-argument mask. Its launch
     * intents are stored as URIs one a line (ShortcutQueries 8 refuses one with a newline); none
     * when LauncherApps hides them, as it does from launchers. Categories are stored empty.
     */
    public static ShortcutEntity convert(ShortcutConverter converter, ShortcutInfoWrapper shortcut, int mask) {
        // Null when the shortcut has no short label; sortLabel and sectionLabel get it as it is.
        String label = shortcut.getShortLabel();
        CharSequence longLabel = shortcut.getLabel();
        android.content.Intent[] intents = shortcut.info.getIntents();
        // Without intents the column holds an empty string, which reads back as no lines.
        String launchIntents = intents == null ? ""
                : CollectionText.joinToString(java.util.Arrays.asList(intents), 0, "\n", new ShortcutQueries(8));
        // Id 0 goes through nullif(?, 0) in the insert, so SQLite assigns a new id instead of
        // replacing row 0.
        return new ShortcutEntity(0, shortcut.getPackageName(), shortcut.getClassName(), shortcut.getUserSerial(),
                shortcut.info.getId(), launchIntents, "", label, null, converter.labels.sortLabel(label),
                converter.labels.sectionLabel(label), 0, null, 0L, 0, 0, 0, 0, null,
                longLabel != null ? longLabel.toString() : null, shortcut.info.getRank(), null);
    }

    /** Carries the stored row's user state (time, original label, custom icon) over to the new one. */
    public void copyState(ShortcutEntity stored, ShortcutEntity converted) {
        // Only these three carry over. The id does not, so writing converted adds a new row unless
        // its id is set elsewhere.
        converted.timeStamp = stored.timeStamp;
        converted.originalLabel = stored.originalLabel;
        converted.customIconId = stored.customIconId;
    }
}
