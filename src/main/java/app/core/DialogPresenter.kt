package app.core

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import kotlinx.coroutines.CompletableDeferred

/**
 * Shows dialogs whose content a caller's block builds on a SettingsDialog, and waits for their
 * answer when asked through the install tracker.
 */
object DialogPresenter {

    /** Builds a dialog over context with content and shows it. */
    @JvmStatic
    fun show(context: Context, content: Function1<in SettingsDialog, *>): SettingsDialog =
        showAnswering(context, content) {}

    /**
     * Hands a dialog built by content to the tracker's observer (its liveData, set on the main
     * thread) and suspends until the dialog is answered.
     */
    @JvmStatic
    suspend fun update(tracker: AppInstallTracker, content: Function1<in SettingsDialog, *>): ActionResult {
        val request = DialogRequest(content)
        val installTracker = tracker as InstallTrackerImpl
        // liveData is written inside post, so the value lands on the main thread whatever thread
        // update runs on.
        installTracker.post { installTracker.liveData.value = request }
        // answer is completed only in DialogRequest.show. If the observer never shows the request,
        // this call never resumes.
        return request.answer.await()
    }

    private fun showAnswering(
        context: Context,
        content: Function1<in SettingsDialog, *>,
        onAnswer: (ActionResult) -> Unit
    ): SettingsDialog {
        val dialog = AnswerDialog(context, onAnswer)
        // Content is built before show, so the buttons it sets are already the overridden ones
        // that report an answer.
        content.invoke(dialog)
        dialog.show()
        return dialog
    }

    /** A dialog waiting to be shown; the observer that receives it shows it over its context. */
    class DialogRequest(private val content: Function1<in SettingsDialog, *>) {
        val answer = CompletableDeferred<ActionResult>()

        fun show(context: Context): SettingsDialog = showAnswering(context, content) { answer.complete(it) }
    }

    /** Reports which button closed it: the positive one, the negative one, or none. */
    private class AnswerDialog(
        context: Context,
        private val onAnswer: (ActionResult) -> Unit
    ) : ListDialog(context) {
        /**
         * Only the first answer counts. A dismissal after a button press cannot turn POSITIVE or
         * NEGATIVE into DISMISSED.
         */
        private var answered = false

        private fun answer(result: ActionResult) {
            if (!answered) {
                answered = true
                onAnswer(result)
            }
        }

        override fun setPositiveButton(text: CharSequence?, action: Any?, destructive: Boolean) =
            super.setPositiveButton(text, { self: Any? -> answer(ActionResult.POSITIVE); this@AnswerDialog.run(action, self) }, destructive)

        override fun setNegativeButton(text: CharSequence?, action: Any?) =
            super.setNegativeButton(text, { self: Any? -> answer(ActionResult.NEGATIVE); this@AnswerDialog.run(action, self) })

        override fun show(): AppCompatDialog {
            val shown = super.show()
            // onDismiss is read once, at show, so a handler set later is not run. The caller's
            // handler runs before DISMISSED is reported.
            val onDismissed = onDismiss
            shown.setOnDismissListener {
                this@AnswerDialog.run(onDismissed, this@AnswerDialog)
                answer(ActionResult.DISMISSED)
            }
            return shown
        }
    }
}
