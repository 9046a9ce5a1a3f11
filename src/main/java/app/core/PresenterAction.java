package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The set-as-home and update dialogs' buttons (DialogSetup): 1 (switch launcher) asks again to set
 * the launcher as default, 4 (update) opens the store page or the download link. As a dialog item
 * it is given the dialog, whose view the presenter launches from.
 */
public final class PresenterAction implements Function1<Object, Object> {
    public final DefaultLauncherPresenter presenter;
    public final int kind;

    public PresenterAction(DefaultLauncherPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        SettingsDialog settingsDialog = (SettingsDialog) dialog;
        if (kind == 1) {
            presenter.onSetDefaultClicked(settingsDialog.root);
        } else {
            presenter.onDownloadClicked(settingsDialog.root);
        }
        return Unit.INSTANCE;
    }
}
