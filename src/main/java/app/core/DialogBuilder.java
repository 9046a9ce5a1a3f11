package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import dralalio.launcher.R;

/**
 * The builder of a dialog with a message, items and buttons, filled by the caller's block (see
 * SettingsDialog). A closable one gets a close button, even when it cannot be cancelled; with
 * customItemClicks, a tapped item's key goes to onItemClick and the dialog stays open.
 */
public class DialogBuilder extends SettingsDialog {
    public boolean closable;
    public boolean customItemClicks;
    public Object onItemClick;

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    protected boolean onItemTapped(Object key) {
        // The return value tells the base dialog the tap is handled; false leaves the base
        // dialog's own item handling in place.
        if (customItemClicks) {
            run(onItemClick, key);
        }
        return customItemClicks;
    }

    @Override
    public AppCompatDialog show() {
        if (closable) {
            // Set before super.show, so the button is part of the dialog being shown.
            setNegativeButton(context.getText(R.string.button_close), null);
        }
        return super.show();
    }
}
