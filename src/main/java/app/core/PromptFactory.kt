package app.core

import android.content.Context
import android.view.View

/** Builds prompt cards with the texts of its context. */
class PromptFactory(private val context: Context) {

    /** A prompt of bindInput's type; title is a string resource (0 for none). */
    fun buildPrompt(
        bindInput: PromptContext,
        title: Int = 0,
        message: CharSequence? = null,
        button: Int,
        buttonIcon: Int,
        onClick: (View) -> Unit
    ): Prompt = Prompt(
        bindInput.type,
        if (title != 0) context.getText(title) else null,
        message,
        context.getText(button),
        buttonIcon,
        onClick
    )
}
