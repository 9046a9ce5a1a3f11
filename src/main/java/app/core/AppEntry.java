package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * An installed app as the app list shows it: its label, its icon and the activity that launches it.
 */
public final class AppEntry extends ListEntry {
    public final Drawable icon;
    public final ComponentName component;

    public AppEntry(String label, Drawable icon, ComponentName component) {
        super(label);
        this.icon = icon;
        this.component = component;
    }

    /** The intent that starts the app as the system launcher does. */
    public Intent launchIntent() {
        // Setting the component makes the intent explicit, so only that activity receives it, with
        // the action and category of a launcher start.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component);
    }
}
