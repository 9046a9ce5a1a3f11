package app.core;

/**
 * Static helpers that add texts, titles and buttons to a dialog builder; the trailing int of
 * some calls is a Kotlin default-argument mask.
 */
public final class HelpDialogHelper {

    private HelpDialogHelper() {
    }

    public static void addText(SettingsDialog dialog, CharSequence text, boolean centered, int sizeSp) {
        dialog.addText(text, centered, sizeSp);
    }

    public static void addTitle(SettingsDialog dialog, CharSequence text) {
        dialog.addTitle(text);
    }

    public static void addButton(SettingsDialog dialog, CharSequence text, Function action, int mask) {
        dialog.addButton(text, action);
    }
}
