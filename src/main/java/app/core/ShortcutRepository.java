package app.core;

/**
 * The shortcuts as the launcher keeps them: its rows are read through shortcutDao.
 */
public final class ShortcutRepository implements ShortcutStore {
    public final ShortcutDao shortcutDao;

    public ShortcutRepository(ShortcutDao shortcutDao) {
        this.shortcutDao = shortcutDao;
    }
}
