package app.core;

import androidx.appcompat.widget.Toolbar;

/**
 * The listener a toolbar gives its menu view for item clicks; owner is that toolbar, whose menu
 * providers get the clicked item.
 */
public class ToolbarMenuListener {
    /**
     * Item clicks go to this toolbar's menu providers.
     */
    public final Toolbar owner;

    public ToolbarMenuListener(Toolbar owner) {
        this.owner = owner;
    }
}
