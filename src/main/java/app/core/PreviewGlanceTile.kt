package app.core

import android.text.format.DateFormat
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dralalio.launcher.R
import java.util.Date

/**
 * The at-a-glance tile of a theme preview: the time over the date, in the theme's font and text
 * colour; [viewType] is its composite key (holder view type and style id).
 */
class PreviewGlanceTile(parent: ViewGroup, val viewType: Int) {
    private val clock = TextView(parent.context)
    private val date = TextView(parent.context)
    val itemView: View = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(clock)
        addView(date)
    }

    /** The text colour of mode: dark text for a dark theme mode, else the colour on the wallpaper. */
    fun bindState(tile: GlanceStyleTile, host: ThemeState, mode: TextThemeMode?) {
        val color = if (mode == TextThemeMode.DARK) 0xDE000000.toInt() else ThemeColors.resolveColor(itemView.context, R.attr.onWallpaperColor)
        clock.setTextColor(color)
        date.setTextColor(color)
    }

    /** The font and size of the texts: style.size is pixels per sp; the date is a third of the clock. */
    fun showSignature(style: LabelTextStyle, tile: GlanceStyleTile) {
        val metrics = itemView.resources.displayMetrics
        val clockSp = itemView.resources.getDimension(R.dimen.default_clock_text_size) / metrics.scaledDensity
        clock.typeface = style.typeface
        date.typeface = style.typeface
        clock.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockSp * style.size)
        date.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockSp * style.size / 3f)
    }

    /** The time and date now; the content description names the style and font. */
    fun bindData(fontPath: String?, mode: TextThemeMode?, tile: GlanceStyleTile) {
        val now = Date()
        clock.text = DateFormat.getTimeFormat(itemView.context).format(now)
        date.text = DateFormat.getLongDateFormat(itemView.context).format(now)
        itemView.contentDescription = tile.style.name.lowercase() + " " + (fontPath ?: "")
    }
}
