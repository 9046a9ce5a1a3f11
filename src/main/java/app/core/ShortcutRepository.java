package app.core;

import android.content.ComponentName;
import android.graphics.BitmapFactory;

/**
 * The shortcuts as the launcher keeps them: its rows are read through shortcutDao, and made into
 * list entries by shortcutFactory.
 */
public final class ShortcutRepository implements ShortcutStore {
    public final ShortcutDao shortcutDao;
    /**
     * The factory keeps no state, so one instance serves every resolve.
     */
    public final ShortcutFactory shortcutFactory = new ShortcutFactory();

    public ShortcutRepository(ShortcutDao shortcutDao) {
        this.shortcutDao = shortcutDao;
    }

    /**
     * The stored shortcut with the ref's package, shortcut id and profile, as a list entry; fails
     * with ShortcutCreationException when there is none or the row cannot be read. BlockDispatcher
     * (14) passes true as the flag, which is not used.
     */
    public Object resolve(ShortcutRef ref, boolean flag) {
        return CoroutineLaunch.runBlocking(new DeferredTask(this, ref, null, 24));
    }

    /** Makes a stored shortcut into a list entry. */
    public static final class ShortcutFactory {
        /** The entry with the row's label, its stored icon (none when it has none) and its component, if any. */
        public AppEntry fromEntity(ShortcutEntity entity) {
            byte[] icon = entity.icon;
            // An absent or empty blob is not decoded, and decodeByteArray returns null for bytes
            // it cannot read, so both cases give an entry with no icon.
            android.graphics.Bitmap bitmap = icon != null && icon.length != 0 ? BitmapFactory.decodeByteArray(icon, 0, icon.length) : null;
            // A class name is needed to build a ComponentName, so a row with only a package gets
            // no component.
            ComponentName component = entity.className != null ? new ComponentName(entity.packageName, entity.className) : null;
            return new AppEntry(entity.label, bitmap != null ? new BitmapIcon(bitmap) : null, component);
        }
    }
}
