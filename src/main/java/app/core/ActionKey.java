package app.core;

/**
 * The actions an item's options sheet offers; each option row (LabeledItem) carries one as its
 * key, and ActionRepository performs the action of a chosen key.
 */
public enum ActionKey {
    /**
     * ActionRepositoryImpl acts only on APP_INFO, LAUNCHER_SETTINGS, FAVORITES_EDIT and
     * LAUNCHER_PRO_SCREEN. Other keys complete there without effect.
     */
    EDIT_POP_UP_PROMINENT,
    EDIT_ICON_OR_NAME_PROMINENT,
    SHORTCUT_REMOVE_FROM_APP_LIST,
    SHORTCUT_PIN_AND_ADD_TO_APP_LIST,
    SHORTCUT_REMOVE_FROM_FEEDS,
    FAVORITES_EDIT,
    APP_INFO,
    WIDGET_RESIZE,
    WIDGET_MOVE_AND_RESIZE,
    WIDGET_EDIT,
    WIDGET_TWO_COLUMNS,
    WIDGET_FILL_SCREEN,
    WIDGET_REPLACE_CLOCK,
    WIDGET_ADD,
    WIDGET_REMOVE,
    SHORTCUT_PIN_AND_ADD_TO_FAVORITES,
    EDIT_PARENT_POP_UP,
    NIAGARA_BUTTON_TAP_ACTION,
    NIAGARA_BUTTON_SWIPE_UP_ACTION,
    NIAGARA_BUTTON_ICON_TYPE,
    LAUNCHER_DIVIDER,
    LAUNCHER_SETTINGS,
    LAUNCHER_PRO_SCREEN,
    /** The row that opens the options collapsed behind it. */
    EXPAND
}
