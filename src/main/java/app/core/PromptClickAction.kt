package app.core

import android.view.View

/**
 * The click actions of DefaultLauncherPresenter's prompts: 0 asks to set the launcher as default; 2 (the
 * issue prompt) shows the update dialog (DialogSetup 0), whose update button opens the download;
 * 3 (the outdated prompt) shows the outdated dialog (UiTaskLambda 3), whose update button opens
 * the download.
 */
internal class PromptClickAction(
    private val presenter: DefaultLauncherPresenter,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Index 1, and every index other than 0, 2 and 3, goes straight to onDownloadClicked with
        // no dialog.
        when (index) {
            0 -> presenter.askSetDefault(view)
            2 -> presenter.showSetupDialog(view.context, 0)
            3 -> DialogPresenter.show(view.context, UiTaskLambda(3, null, presenter))
            else -> presenter.onDownloadClicked(view)
        }
    }
}
