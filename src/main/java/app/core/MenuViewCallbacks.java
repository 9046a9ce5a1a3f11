package app.core;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

/**
 * The listeners a menu view hands its menu's events to: item clicks to onMenuItemClickListener,
 * mode changes to menuBuilderCallback. Either may be null.
 */
public final class MenuViewCallbacks {
    /**
     * Both fields are null until set, and either may be replaced at any time.
     */
    public ActionMenuView.OnMenuItemClickListener onMenuItemClickListener;
    public MenuBuilder.Callback menuBuilderCallback;
}
