package app.core;

/**
 * Holds a start and end pair; subclasses hand themselves to a visitor.
 */
public abstract class BoundedRange {

    public final int end;
    public final int start;

    public BoundedRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void visit(SqliteDatabase2 visitor);
}
