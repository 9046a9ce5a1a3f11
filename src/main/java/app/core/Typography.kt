package app.core

import android.graphics.Typeface
import android.os.Build

/**
 * The fonts of the themes: a theme's font family at its weight, with the scales of its label and
 * scrollbar texts; loaded fonts are kept in [fontSet] by family and weight.
 */
class Typography {
    val fontSet = HashMap<String, Typeface>()

    /** The text style of font. */
    fun load(font: FontSpec): Result<TextStyle> = runCatching {
        val remote = font.font
        val key = remote.id + "/" + remote.weight
        val typeface = fontSet.getOrPut(key) {
            val family = Typeface.create(remote.id, Typeface.NORMAL)
            if (Build.VERSION.SDK_INT >= 28) Typeface.create(family, (remote.weight * 100).coerceIn(1, 1000), false) else family
        }
        TextStyle(typeface, 1.0f, 1.0f)
    }

    /** A font with the scale of the labels and of the titles (the scrollbar's letters). */
    class TextStyle(val typeface: Typeface, val textScale: Float, val titleScale: Float)
}
