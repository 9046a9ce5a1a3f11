package app.core;

import java.util.Set;

/**
 * Static entry point only; callers get sets of int arrays without naming the backing helper.
 */
public abstract class SetFactory {
    public static Set<int[]> newIntArraySet() {
        return SegmentAppender.newSet();
    }
}
