package app.core;

import java.util.ArrayList;
import java.util.List;

/** A list of items kept in transformed form, with the listeners told of each new list. */
public abstract class ListStore {
    /**
     * Null until a list is set; when set, it holds the form that transform returns.
     */
    public List items;
    public final Listeners listeners = new Listeners();

    /** The form the items are kept in. */
    public abstract List transform(List list);

    /** The registered listeners, in the order they were added. */
    public static final class Listeners {
        public final ArrayList<ListChangeListener> entries = new ArrayList<>();
    }
}
