/*
 * Immutable value that holds an index, start and end bounds, and a reverse flag, all set once by
 * the constructor.
 */
package app.core;

public final class Segment {
    public final int index;
    public final Bound start;
    public final Bound end;
    public final boolean reverse;

    public Segment(int index, Bound start, Bound end, boolean reverse) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.reverse = reverse;
    }
}
