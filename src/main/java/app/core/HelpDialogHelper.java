package app.core;

/**
 * Static helpers that add texts, titles, buttons, options and fields to a dialog builder, as
 * HelpSectionBinder and the settings blocks call them; the trailing int is a Kotlin
 * default-argument mask.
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

    public static void setIcon(SettingsDialog dialog, int iconRes, int mask) {
        dialog.setIconRes(iconRes);
    }

    public static void showMessage$default(SettingsDialog dialog, CharSequence message, int mask) {
        dialog.setMessage(message);
    }

    public static void showOptions$default(SettingsDialog dialog, CharSequence text, Object icon,
            boolean destructive, boolean flag, Object action, int mask) {
        dialog.setPositiveButton(text, action, destructive);
    }

    public static void showNegative$default(SettingsDialog dialog, CharSequence text, Object action, int mask) {
        dialog.setNegativeButton(text, action);
    }

    public static void showSpinner(SettingsDialog dialog) {
        dialog.startLoading();
    }

    public static void addOption(SettingsDialog dialog, Object key, CharSequence title, CharSequence summary,
            Object icon, Object action, Object longAction, boolean checked, boolean flag, Object extra, Object binder,
            int mask) {
        DialogFactory.addOption(dialog, key, title, summary, icon, action, longAction, checked, flag, extra, binder,
                mask);
    }

    public static void addField(SettingsDialog dialog, Object text, Object hint, Object placeholder, Object icon,
            int inputType, Object extra, Object filter, Object onResult, Object validator, int mask) {
        DialogFactory.addTextInput(dialog, text, hint, placeholder, icon, inputType, extra, filter, onResult,
                validator, mask);
    }
}
