package app.core

import android.view.View

/** A prompt card: a title or message, a button with its icon, and the button's click action. */
class Prompt(
    val type: PromptType,
    val title: CharSequence?,
    val message: CharSequence?,
    val button: CharSequence,
    val buttonIcon: Int,
    val onClick: (View) -> Unit
)
