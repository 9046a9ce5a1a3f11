package app.core;

/**
 * The helpers with which the dialog bodies of DialogActionLambda fill a DialogBuilder or
 * AlertBuilder; each does what its DialogFactory namesake does.
 */
public final class DialogBuilders {

    private DialogBuilders() {
    }

    public static void addMessage(SettingsDialog builder, CharSequence text, boolean centered, int sizeSp) {
        builder.addText(text, centered, sizeSp);
    }

    public static void setAlertText(SettingsDialog builder, CharSequence text, int mask) {
        builder.setMessage(text);
    }

    public static void addHeader(SettingsDialog builder, CharSequence text) {
        builder.addTitle(text);
    }

    public static void setPrimaryButton(SettingsDialog builder, CharSequence text, Object action, int mask) {
        builder.setPositiveButton(text, action, false);
    }

    public static void setAlertPositiveButton(SettingsDialog builder, CharSequence text, Object icon,
            boolean destructive, boolean flag, Object action, int mask) {
        builder.setPositiveButton(text, action, destructive);
    }

    public static void addItem(SettingsDialog builder, Object key, CharSequence title, CharSequence summary,
            Object icon, Object action, int mask) {
        builder.addOption(key, title, summary, icon, action);
    }

    public static void addChoiceItem(SettingsDialog builder, Object key, CharSequence title, CharSequence summary,
            Object icon, Object action, boolean flag, int mask) {
        builder.addOption(key, title, summary, icon, action);
    }

    /** A "show more" row: a tap hands its key to the builder's onSelected. */
    public static void addMoreButton(SettingsDialog builder, Object key, CharSequence text, Object icon) {
        builder.addOption(key, text, null, icon, null);
    }

    public static void addCheckboxItem(SettingsDialog builder, Object key, CharSequence title, CharSequence summary,
            Object listener, int mask) {
        builder.addCheckable(1, key, title, summary, null, listener, false);
    }

    public static void setTextInput(SettingsDialog builder, Object text, Object hint, Object placeholder, Object icon,
            int inputType, Object extra, Object filter, Object onResult, Object validator, int mask) {
        DialogFactory.addTextInput(builder, text, hint, placeholder, icon, inputType, extra, filter, onResult,
                validator, mask);
    }
}
