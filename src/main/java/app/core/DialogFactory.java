package app.core;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.color.MaterialColors;

import dralalio.launcher.R;

/**
 * The static helpers with which the program's blocks fill a dialog or sheet builder. The trailing
 * int of each call is a Kotlin default-argument mask, not data.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    // Buttons: (text, action) and (text, icon, destructive, flag, action).

    public static void addButton(SettingsDialog dialog, CharSequence text, Object action, int mask) {
        dialog.addButton(text, action);
    }

    public static void setPrimaryButton(SettingsDialog dialog, CharSequence text, Object action, int mask) {
        // destructive is always false here. The seven-argument setPositiveButton is the form that
        // can mark the button destructive.
        dialog.setPositiveButton(text, action, false);
    }

    public static void setNegativeButton(SettingsDialog dialog, CharSequence text, Object action, int mask) {
        dialog.setNegativeButton(text, action);
    }

    public static void setNeutralButton(SettingsDialog dialog, CharSequence text, Object action, int mask) {
        // The neutral slot maps to the dialog's secondary button.
        dialog.setSecondaryButton(text, action);
    }

    public static void setPositiveButton(SettingsDialog dialog, CharSequence text, Object icon, boolean destructive,
            boolean flag, Object action, int mask) {
        dialog.setPositiveButton(text, action, destructive);
    }

    // Messages and texts.

    /** The preview video of source, played by player, where the sheet's rows begin. */
    public static void addVideo(SettingsDialog dialog, VideoSources source, Object player) {
        // This is an assignment on params, not an added row, so a second call replaces the earlier
        // source.
        dialog.params.videoSource = source;
    }

    public static void setMessage(SettingsDialog dialog, CharSequence message, int mask) {
        dialog.setMessage(message);
    }

    public static void addText(SettingsDialog dialog, CharSequence text, boolean centered, int sizeSp) {
        dialog.addText(text, centered, sizeSp);
    }

    /**
     * The text in the given colour, or where null in the theme's link colour, so that the summary
     * of a row that opens something reads as a link.
     */
    public static CharSequence styleText(SettingsDialog dialog, CharSequence text, Integer color, int mask) {
        // text must not be null. The span runs from 0 to its length, so the whole text takes the
        // colour.
        SpannableString styled = new SpannableString(text);
        // Color.BLUE is used when the theme resolves no textColorLink.
        styled.setSpan(new ForegroundColorSpan(color != null ? color
                : MaterialColors.getColor(dialog.context, android.R.attr.textColorLink, Color.BLUE)),
                0, styled.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }

    public static void addHeader(SettingsDialog dialog, CharSequence text) {
        dialog.addTitle(text);
    }

    public static void setIcon(SettingsDialog dialog, int iconRes, int mask) {
        dialog.setIconRes(iconRes);
    }

    public static void finishSection(SettingsDialog dialog) {
        dialog.addDivider();
    }

    public static void showLoading(SettingsDialog dialog) {
        dialog.startLoading();
    }

    public static void show(SettingsDialog dialog) {
        dialog.show();
    }

    // Option rows: (key, title, summary, icon, action).

    public static void addItem(SettingsDialog dialog, Object key, CharSequence title, CharSequence summary,
            Object icon, Object action, int mask) {
        dialog.addOption(key, title, summary, icon, action);
    }

    public static void addOption(SettingsDialog dialog, Object key, CharSequence title, CharSequence summary,
            Object icon, int mask) {
        dialog.addOption(key, title, summary, icon, null);
    }

    public static void addOption(SettingsDialog dialog, Object key, CharSequence title, CharSequence summary,
            Object icon, Object action, boolean flag, int mask) {
        dialog.addOption(key, title, summary, icon, action);
    }

    /**
     * (key, title, summary, icon, action, longAction, checked, flag, extra, binder): a choice row;
     * binder gets the row as an ItemViewHolder whose text view is the row's title.
     */
    public static void addOption(SettingsDialog dialog, Object key, CharSequence title, CharSequence summary,
            Object icon, Object action, Object longAction, boolean checked, boolean flag, Object extra, Object binder,
            int mask) {
        // Kind 2 is the choice row. Its parent is taken as the whole row, so the title lookup
        // searches the full row and not only the checkable.
        View row = (View) dialog.addCheckable(2, key, title, summary, icon, action, checked).getParent();
        if (binder != null) {
            // The binder runs only when one is given, and it gets the row paired with its
            // option_title view.
            dialog.run(binder, new ItemViewHolder(row, row.findViewById(R.id.option_title)));
        }
    }

    public static void addActionItem(SettingsDialog dialog, Object key, CharSequence title, CharSequence summary,
            Object icon, Object action, Object longAction, boolean checked, boolean flag, Object extra, Object binder,
            int mask) {
        // binder gets whatever addOption returns for the new row.
        dialog.run(binder, dialog.addOption(key, title, summary, icon, action));
    }

    public static void setOnSelected(SettingsDialog dialog, Object listener) {
        dialog.onSelected = listener;
    }

    // Switches and checkboxes: (key, title, summary, icon, listener, checked).

    public static void addSwitch(SettingsDialog dialog, Object key, CharSequence title, CharSequence summary,
            Object icon, Object listener, boolean checked, int mask) {
        // Kind 0 is the switch, 1 the checkbox and 2 the choice row.
        dialog.addCheckable(0, key, title, summary, icon, listener, checked);
    }

    public static void addCheckbox(SettingsDialog dialog, Object key, CharSequence title, CharSequence summary,
            Object icon, Object listener, boolean checked, int mask) {
        dialog.addCheckable(1, key, title, summary, icon, listener, checked);
    }

    /** A "show more" row: a tap hands its key to the builder's onSelected. */
    public static void addMoreButton(SettingsDialog dialog, Object key, CharSequence text, Object icon) {
        dialog.addOption(key, text, null, icon, null);
    }

    public static void addCheckboxItem(SettingsDialog dialog, Object key, CharSequence title, CharSequence summary,
            Object listener, int mask) {
        // A checkbox item always starts unchecked and has no icon.
        dialog.addCheckable(1, key, title, summary, null, listener, false);
    }

    // Text input: (text, hint, placeholder, icon, inputType, extra, filter, onResult, validator).

    public static void addTextInput(SettingsDialog dialog, Object text, Object hint, Object placeholder, Object icon,
            int inputType, Object extra, Object filter, Object onResult, Object validator, int mask) {
        // hint takes precedence over placeholder. When both are null, the input shows no hint.
        Object shownHint = hint != null ? hint : placeholder;
        // null stays null here instead of turning into the string "null".
        EditText input = dialog.addInput(text == null ? null : text.toString(),
                shownHint == null ? null : shownHint.toString(), icon, inputType, onResult);
        // The keyboard's action key hands the entry to onResult and closes the dialog, unless the
        // validator refuses the entry; then the dialog stays open.
        input.setOnEditorActionListener((view, actionId, event) -> {
            String entered = view.getText().toString();
            // Only Boolean.TRUE accepts the entry. A null or non-Boolean result from the validator
            // refuses it just as false does.
            if (validator != null && !Boolean.TRUE.equals(dialog.run(validator, entered))) {
                // Returning true consumes the action, so the keyboard does nothing further with
                // it.
                return true;
            }
            // onResult runs before dismiss, so it sees the dialog still showing.
            dialog.run(onResult, entered);
            dialog.dismiss();
            return true;
        });
    }

    /** The prefix followed by the decimal value, as in exception messages ("Index < 0: -1"). */
    public static String format(String prefix, int value) {
        return prefix + value;
    }
}
