package app.core;

/**
 * An item of a list screen, as the item factory makes it; stacks and item holders hold it.
 */
public abstract class ListItem extends StackEntry {

    protected ListItem(int viewType) {
        // viewType goes to StackEntry unchanged.
        super(viewType);
    }
}
