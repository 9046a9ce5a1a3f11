package app.core

import android.text.style.ClickableSpan
import android.view.View

/** A link in text that runs [onClick] when tapped. */
class LinkSpan(private val onClick: () -> Unit) : ClickableSpan() {
    /** A link whose tap runs a WeatherSettingsAction (kind 3 opens its URL), given no argument. */
    constructor(onClick: WeatherSettingsAction) : this({ onClick.invoke(null); Unit })

    override fun onClick(widget: View) {
        // Runs the block on each tap; the tapped view is not passed on.
        onClick.invoke()
    }
}
