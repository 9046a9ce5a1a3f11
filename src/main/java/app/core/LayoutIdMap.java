/*
 * Holds one static lookup table, filled once at class load, that maps 21 attribute indices, 0
 * through 20, to kinds 1 through 21; nothing in the class changes it afterward.
 */
package app.core;

import android.util.SparseIntArray;

public abstract class LayoutIdMap {
    // Maps attribute indices to the internal kind used when parsing them.
    public static final SparseIntArray idToIndex;

    static {
        // Keys arrive out of order, so append cannot simply add at the end and instead inserts
        // each key in sorted place; a key missing from the table makes get return 0, a value no
        // entry uses.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.append(13, 1);
        sparseIntArray.append(11, 2);
        sparseIntArray.append(14, 3);
        sparseIntArray.append(10, 4);
        sparseIntArray.append(19, 5);
        sparseIntArray.append(17, 6);
        sparseIntArray.append(16, 7);
        sparseIntArray.append(20, 8);
        sparseIntArray.append(0, 9);
        sparseIntArray.append(9, 10);
        sparseIntArray.append(5, 11);
        sparseIntArray.append(6, 12);
        sparseIntArray.append(7, 13);
        sparseIntArray.append(15, 14);
        sparseIntArray.append(3, 15);
        sparseIntArray.append(4, 16);
        sparseIntArray.append(1, 17);
        sparseIntArray.append(2, 18);
        sparseIntArray.append(8, 19);
        sparseIntArray.append(12, 20);
        sparseIntArray.append(18, 21);
    }
}
