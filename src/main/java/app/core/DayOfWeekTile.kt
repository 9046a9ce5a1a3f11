/*
 * Shows the abbreviated weekday large in a clock view, followed by a row of time, date and two
 * extra texts joined by separators. bindWithStyle and updateTypography apply the tile's style
 * override, or a fallback style, to the row texts, while the clock view gets its own base style
 * and pixel size. Colors come from the tile data, falling back to the theme's onWallpaperColor.
 * refreshContent writes the texts and then measures the weekday glyphs to set the spacer height
 * and clock margins.
 */
package app.core

import android.graphics.Rect
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dralalio.launcher.R
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

internal class DayOfWeekTile(
    parent: ViewGroup,
    selectionOptions: SelectionOptions,
    largeGlance: Boolean,
) : BaseTile(R.layout.home_tile_at_a_glance_day_of_week, parent, selectionOptions, largeGlance) {

    private val clockView: TextView = containerView.findViewById(R.id.clock)
    private val spacer: View = containerView.findViewById(R.id.spacer)
    private val timeText: TextView = containerView.findViewById(R.id.time_text)
    /**
     * Order matters: separator i is the gap after dayTexts[i], which updateVisibility relies on.
     */
    private val dayTexts = listOf(timeText, dateText, extraText1, extraText2)
    private val separators = listOf<TextView>(
        containerView.findViewById(R.id.separator_1),
        containerView.findViewById(R.id.separator_2),
        containerView.findViewById(R.id.separator_3),
    )

    /**
     * Captures timeText's typeface at construction; updateTypography uses it when the tile data
     * has no style override.
     */
    private val defaultStyle = TextStyleData(timeText.typeface)
    /**
     * Scratch rectangle that getTextBounds fills on each refresh.
     */
    private val textBounds = Rect()

    init {
        if (largeGlance) {
            initClock(clockView)
        }
    }

    /**
     * The clock view is not styled here; updateTypography gives it tileData.baseStyle instead.
     */
    private fun applyStyle(style: TextStyleData) {
        for (dayText in dayTexts) {
            TextStyler.applyTo(dayText, style)
        }
        for (separator in separators) {
            TextStyler.applyTo(separator, style)
        }
        TextStyler.applyTo(event1, style)
        TextStyler.applyTo(event2, style)
    }

    override fun bindWithStyle(style: TextStyleData, tileData: TileData) {
        require(tileData is GlanceTileData)
        // The same resolved style goes to the base class and to this tile's texts, so both agree.
        val finalStyle = tileData.styleOverride ?: style
        super.bindWithStyle(finalStyle, tileData)
        applyStyle(finalStyle)
    }

    override fun applyColors(themeContext: ContextThemeWrapper, state: TileContext, tileData: TileData) {
        require(tileData is GlanceTileData)
        val color = ThemeColors.resolveColor(themeContext, R.attr.onWallpaperColor)
        // The clock takes tileData.textColor, while the row texts and separators take
        // separatorColor.
        val clockColor = tileData.textColor?.resolve(themeContext, state) ?: color
        val textColor = tileData.separatorColor?.resolve(themeContext, state) ?: color
        setTextColors(clockColor, textColor)
    }

    override fun updateVisibility() {
        // A separator is shown only between two visible texts.
        val separatorVisibility = BooleanArray(separators.size)
        var visibleTextIndex = -1
        for (index in dayTexts.indices) {
            if (dayTexts[index].visibility == View.VISIBLE) {
                if (visibleTextIndex >= 0) {
                    // Example: texts 0, 2 and 3 visible. At index 2, separator 0 is shown; at
                    // index 3, separator 2 is shown; separator 1 stays gone.
                    separatorVisibility[visibleTextIndex] = true
                }
                visibleTextIndex = index
            }
        }
        for (index in separators.indices) {
            separators[index].visibility = if (separatorVisibility[index]) View.VISIBLE else View.GONE
        }
        super.updateVisibility()
    }

    override fun updateTypography(tileData: TileData, timeSource: ClockSource, state: TileContext) {
        require(tileData is GlanceTileData)
        // Tile text size is scaled by display density into pixels, e.g. 20 × 2.0 = 40px.
        val textSize = tileData.textSize * containerView.context.resources.displayMetrics.density
        // Rescale relative to the previously applied size if one was recorded.
        val originalTextSize = clockView.getTag(R.id.original_text_size) as? Float
        // With no recorded size the new size is set directly and recorded.
        if (originalTextSize == null) {
            clockView.setTag(R.id.original_text_size, textSize)
            clockView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        } else if (originalTextSize != textSize) {
            clockView.setTag(R.id.original_text_size, textSize)
            // Scales the current size by new/recorded, so other adjustments carry over. Example:
            // recorded 40, new 60, current 36 gives 36 / 40 × 60 = 54px. An unchanged size skips
            // both branches.
            clockView.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockView.textSize / originalTextSize * textSize)
        }
        TextStyler.applyTo(clockView, tileData.baseStyle)
        applyStyle(tileData.styleOverride ?: defaultStyle)

        // Same fallback as applyColors, but resolved with the container's context rather than a
        // theme wrapper.
        val color = ThemeColors.resolveColor(containerView.context, R.attr.onWallpaperColor)
        val clockColor = tileData.textColor?.resolve(containerView.context, state) ?: color
        val textColor = tileData.separatorColor?.resolve(containerView.context, state) ?: color
        setTextColors(clockColor, textColor)
    }

    private fun setTextColors(clockColor: Int, textColor: Int) {
        clockView.setTextColor(clockColor)
        for (dayText in dayTexts) {
            dayText.setTextColor(textColor)
        }
        for (separator in separators) {
            separator.setTextColor(textColor)
        }
    }

    override fun refreshContent(tileData: TileData, timeSource: ClockSource, state: TileContext) {
        val now = timeSource.now()
        val locale = Locale.getDefault()
        // Abbreviated day names get a trailing dot in these languages unless they already end with one.
        val dayOfWeek = now.dayOfWeek.getDisplayName(TextStyle.SHORT_STANDALONE, locale)
            .let {
                // A name that already ends in a dot is kept as is. Otherwise, for example, English
                // "Mon" becomes "Mon.".
                if (it.isNotEmpty() && it.last() == '.') return@let it
                val language = locale.language
                val needsDot = language == Locale.GERMAN.language ||
                    language == Locale.ENGLISH.language ||
                    language == Locale("es").language ||
                    language == Locale.FRENCH.language ||
                    language == Locale.ITALIAN.language ||
                    language == Locale("pt").language
                it + if (needsDot) "." else ""
            }
        clockView.text = dayOfWeek
        timeText.text = timeSource.timeString()
        super.refreshContent(tileData, timeSource, state)
        // Set after the base refresh, so this date text is the one that remains.
        dateText.text = timeSource.formatDate(false)

        clockView.text?.let {
            val text = it.toString()
            clockView.paint.getTextBounds(text, 0, text.length, textBounds)
            val textWidths = FloatArray(text.length)
            clockView.paint.getTextWidths(text, textWidths)
            // Sum of advance widths, which can differ from the ink bounds measured above.
            val textWidth = textWidths.sum().roundToInt()
            // bounds.bottom is how far the glyphs reach below the baseline; negative values are
            // clamped to 0.
            spacer.setViewHeight(if (textBounds.bottom < 0) 0 else textBounds.bottom)
            // Offset the margins so the glyphs themselves, not the text box, line up with the padding.
            val layoutParams = clockView.layoutParams as ViewGroup.MarginLayoutParams
            // Example with material8 = 16px: bounds.left 3 gives a left margin of 13. A width of
            // 100 with bounds.right 96 gives a right margin of 16 − 4 = 12.
            layoutParams.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.material8) - textBounds.left,
                layoutParams.topMargin,
                context.resources.getDimensionPixelSize(R.dimen.material8) - (textWidth - textBounds.right),
                layoutParams.bottomMargin,
            )
            // Assigning the params back makes the view request a new layout with the changed
            // margins.
            clockView.layoutParams = layoutParams
        }
    }
}
