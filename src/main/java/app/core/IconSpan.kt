package app.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * An icon in a line of text, scale times the text size high; centered sets it on the text's middle
 * instead of its baseline.
 */
class IconSpan(private val icon: Drawable, private val scale: Float, private val centered: Boolean) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val size = (paint.textSize * scale).toInt()
        icon.setBounds(0, 0, size, size)
        return size
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val size = icon.bounds.height()
        val dy = if (centered) (top + bottom - size) / 2f else (y - size).toFloat()
        canvas.save()
        canvas.translate(x, dy)
        icon.draw(canvas)
        canvas.restore()
    }
}
