package app.core;

import java.util.ArrayList;

/**
 * The launcher's shortcuts as a source: looks one up by its reference and lists all of them.
 */
public interface ShortcutStore {

    /** The shortcut that ref names; flag is passed through as the caller gives it. */
    Object resolve(ShortcutRef ref, boolean flag);

    /** Every shortcut the store holds. */
    ArrayList getShortcuts();
}
