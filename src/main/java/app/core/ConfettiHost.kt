package app.core

import dralalio.launcher.ui.HomeActivity

/**
 * What a confetti overlay is shown for: the home screen whose overlay holds it, and the source of
 * the update it waits for.
 */
class ConfettiHost(val host: HomeActivity, val updateSource: ConfettiSource)
