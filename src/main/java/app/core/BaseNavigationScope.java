package app.core;

/**
 * Base of the navigators: the menu resources a navigator shows and whether it has child
 * navigators, both fixed when it is built.
 */
public abstract class BaseNavigationScope {
    public final int[] menuRes;
    public final boolean hasChildren;

    public BaseNavigationScope(int[] menuRes, boolean hasChildren) {
        // The array is stored without a copy, so a later change by the caller shows here.
        this.menuRes = menuRes;
        this.hasChildren = hasChildren;
    }
}
