package app.core

import android.content.Context

import androidx.core.content.ContextCompat

import dralalio.launcher.R

/** The colour palette of the given kind; kind 4 is the confetti's four colours. */
fun ColorPalette(kind: Int): ConfettiPalette = ConfettiPalette(kind)

/**
 * The four confetti colours, in the order of the confetti layers (blue, red, green, yellow).
 */
class ConfettiPalette(val kind: Int) {
    /** The colour at index. */
    fun resolve(context: Context, index: Int): PaletteEntry =
        PaletteEntry(ContextCompat.getColor(context, COLORS[index]))

    /** One resolved colour of a palette, as ARGB. */
    class PaletteEntry(val value: Int)

    private companion object {
        // Index order must match the confetti layers; resolve throws
        // ArrayIndexOutOfBoundsException for an index outside 0 to 3.
        val COLORS = intArrayOf(R.color.confetti_blue, R.color.confetti_red, R.color.confetti_green, R.color.confetti_yellow)
    }
}
