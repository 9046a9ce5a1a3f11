package app.core;

/**
 * The holder of the settings rows' item types (43 is the expandable item's).
 */
public final class ItemTypes {
    /**
     * The only instance, since the private constructor allows no others.
     */
    public static final ItemTypes Companion = new ItemTypes();

    private ItemTypes() {
    }
}
