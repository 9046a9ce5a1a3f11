package app.core

import android.view.View

/**
 * The click actions of DefaultLauncherPresenter's prompts: 0 sets the launcher as default, 2 and 3
 * (the update prompts) open the download.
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
