package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Static entry point only; callers get a new, empty, mutable set of int arrays.
 */
public abstract class SetFactory {
    public static Set<int[]> newIntArraySet() {
        return new HashSet<>();
    }
}
