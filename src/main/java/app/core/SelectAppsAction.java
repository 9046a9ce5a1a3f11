package app.core;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The select-apps prompt a list screen shows when it is confirmed with nothing picked: it asks to
 * pick at least one app; code is the code's lambda index.
 */
public final class SelectAppsAction implements Function1<Object, Object> {
    /**
     * code is stored, but invoke never reads it.
     */
    public final int code;
    public final ItemsFragment screen;

    public SelectAppsAction(int code, ItemsFragment screen) {
        this.code = code;
        this.screen = screen;
    }

    /** dialog is the SettingsDialog the prompt is built on. */
    @Override
    public Object invoke(Object dialog) {
        SettingsDialog prompt = (SettingsDialog) dialog;
        // Texts are read from the screen's context each time the prompt is built, so they follow
        // its current language.
        prompt.setTitle(screen.context.getText(R.string.select_apps_prompt_title));
        prompt.setMessage(screen.context.getText(R.string.select_apps_prompt_message));
        // With a null action, OK only closes the prompt, and false keeps the button's normal
        // colour.
        prompt.setPositiveButton(screen.context.getText(R.string.button_okay), null, false);
        return Unit.INSTANCE;
    }
}
