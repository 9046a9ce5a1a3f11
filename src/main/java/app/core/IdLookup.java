package app.core;

/** Finds a shortcut's row id by its shortcut id. */
public final class IdLookup {
    public final ShortcutDao dao;

    public IdLookup(ShortcutDao dao) {
        this.dao = dao;
    }
}
