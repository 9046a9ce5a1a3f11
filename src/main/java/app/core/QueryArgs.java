package app.core;

/**
 * The arguments of one query, by 1-based index: types[i] tells which array holds argument i
 * (1 null, 2 long, 3 double, 4 string, 5 blob); size is the number of arguments.
 */
public final class QueryArgs {
    public final int size;
    public final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] bytesValues;

    public QueryArgs(int size) {
        this.size = size;
        // Each array has size + 1 slots, so the 1-based argument index is used directly and slot 0
        // is spare.
        this.types = new int[size + 1];
        this.longValues = new long[size + 1];
        this.doubleValues = new double[size + 1];
        this.stringValues = new String[size + 1];
        this.bytesValues = new byte[size + 1][];
    }
}
