package app.core;

/**
 * The shortcuts as the launcher keeps them: its rows are read through shortcutDao.
 */
public final class ShortcutRepository {
    public final ShortcutDao shortcutDao;

    public ShortcutRepository(ShortcutDao shortcutDao) {
        this.shortcutDao = shortcutDao;
    }
}
