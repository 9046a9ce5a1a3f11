package app.core

import android.view.View

/**
 * The click actions of DefaultLauncherPresenter's prompts: 0 sets the launcher as default; 2 (the
 * issue prompt) and 3 (the outdated prompt) open the download that their update dialogs'
 * (DialogSetup 0, UiTaskLambda 3, not yet in the build) update buttons lead to.
 */
internal class PromptClickAction(
    private val presenter: DefaultLauncherPresenter,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> presenter.onSetDefaultClicked(view)
            else -> presenter.onDownloadClicked(view)
        }
    }
}
