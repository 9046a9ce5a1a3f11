/*
 * Three fixed tables of resource attribute ids, shared as static constants.
 */
package app.core;

public abstract class ResourceIds {

    /**
     * Each table is in ascending order, and several ids recur across tables, so a position only
     * has meaning within its own table.
     */
    public static final int[] ATTRIBUTE_IDS_A = {
            2130969060,
            2130969061,
            2130969062,
            2130969063,
            2130969064,
            2130969065,
            2130969068,
            2130969756,
            2130969800
    };

    public static final int[] ATTRIBUTE_IDS_B = {
            2130969032,
            2130969060,
            2130969061,
            2130969062,
            2130969064,
            2130969065,
            2130969066,
            2130969067,
            2130969901
    };

    public static final int[] ATTRIBUTE_IDS_C = {
            2130969060,
            2130969061,
            2130969062,
            2130969064,
            2130969065,
            2130969066,
            2130969067
    };

}
