package app.core;

/**
 * The setup of a stored item: its owner binds the item's row, found by key, in a database.
 */
public final class ItemSetup {
    public final Owner owner;

    public ItemSetup(Owner owner) {
        this.owner = owner;
    }

    /** Binds the row stored under a key. */
    public interface Owner {
        /**
         * key picks the stored row in db; what comes back is up to the owner.
         */
        Object bind(SqliteDatabase db, Object key);
    }
}
