package app.core;

/**
 * A node of the settings tree that an expandable item stands for.
 */
public interface ItemNode {

    /**
     * The info of the node that the expandable item stands for.
     */
    NodeInfo getInfo();

    /** Whether the node matches the icon size filter. */
    boolean matches(IconSizeStore filter);
}
