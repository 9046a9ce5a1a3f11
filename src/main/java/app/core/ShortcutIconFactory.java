package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/**
 * Makes the icons of shortcuts: the resolved drawable, badged for the profile it belongs to.
 */
public class ShortcutIconFactory implements IconFactory {
    public final Context context;

    public ShortcutIconFactory(Context context) {
        this.context = context;
    }

    /**
     * The icon for drawable in user's profile. With badging off (enabled false) the drawable is
     * returned as it is.
     */
    public final Drawable createIcon(Drawable drawable, UserHandle user, boolean enabled) {
        if (!enabled) {
            return drawable;
        }
        // Android returns the drawable unbadged for the calling user's own profile and adds the
        // profile badge for others.
        return context.getPackageManager().getUserBadgedIcon(drawable, user);
    }
}
