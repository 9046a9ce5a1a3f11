package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The shortcuts as the launcher keeps them: its rows are read through shortcutDao.
 */
public final class ShortcutRepository implements ShortcutStore {
    public final ShortcutDao shortcutDao;
    /** The app shortcuts that LauncherApps reported, by their ref. */
    public final LinkedHashMap<ShortcutRef, AppShortcut> appShortcuts = new LinkedHashMap<>();

    public ShortcutRepository(ShortcutDao shortcutDao) {
        this.shortcutDao = shortcutDao;
    }

    @Override
    public AppShortcut resolve(ShortcutRef ref, boolean includeDisabled) {
        for (java.util.Map.Entry<ShortcutRef, AppShortcut> entry : appShortcuts.entrySet()) {
            ShortcutRef key = entry.getKey();
            if (key.packageName().equals(ref.packageName()) && key.shortcutId().equals(ref.shortcutId())
                    && key.profileId() == ref.profileId()) {
                AppShortcut shortcut = entry.getValue();
                return includeDisabled || shortcut.enabled ? shortcut : null;
            }
        }
        return null;
    }

    @Override
    public ArrayList getShortcuts() {
        return new ArrayList<>(appShortcuts.entrySet());
    }
}
