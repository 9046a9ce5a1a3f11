package app.core;

import android.content.ComponentName;

/**
 * An app of the launcher: its activity, and the identity its cached values are kept under.
 */
public final class LauncherAppItem {
    public final ComponentName component;
    public final Identity identity;

    public LauncherAppItem(ComponentName component) {
        this.component = component;
        // The key is the component's short flattened name, so the same activity always gets the
        // same key. A null component throws here.
        this.identity = new Identity(component.flattenToShortString());
    }

    /** The key of an item. */
    public static final class Identity {
        public final String key;

        public Identity(String key) {
            this.key = key;
        }
    }
}
