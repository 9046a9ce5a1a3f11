/*
 * Draws an hour-and-minute clock as vector paths. The two digits of each pair are squeezed
 * together, the divider overlaps its neighbours, and the glyphs are split between two differently
 * coloured paths. Each change to the time, format or style leads to rebuildPaths, which formats
 * the text and turns the glyph widths into per-character offsets. It then unions each glyph into
 * primaryPath or secondaryPath and cuts a gap out of primaryPath around a widened copy of
 * secondaryPath. onMeasure and onDraw read only charOffsets, textBounds and the paths, and
 * alignment decides both padding and where onDraw anchors the text.
 */
package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.core.ClockTextBounds;
import app.core.ClockViewAttrs;
import app.core.ColorLuminance;
import app.core.ColorResolver;
import app.core.OverlapClockCompanion;
import app.core.PaintShadows;
import app.core.ThemeColors;
import app.core.TextShadow;

import dralalio.launcher.R;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;

import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class OverlapClockView extends View {

    /**
     * Starts at epoch second zero in UTC, so the clock reads 00:00 until setTime gives another
     * value.
     */
    public LocalDateTime time = LocalDateTime.ofEpochSecond(0, 0, ZoneOffset.UTC);
    public boolean use24HourFormat = true;
    public HorizontalClockAlignment horizontalAlignment = HorizontalClockAlignment.CENTER;
    /**
     * Fraction used in rebuildPaths to pull the divider into its neighbours; the default 0 leaves
     * normal advances.
     */
    public float dividerOverlapPercentage;
    /**
     * Share of the combined width of a digit pair removed between the two digits; with two 50 px
     * digits the second one starts 16 px earlier.
     */
    public float spacingRatio = 0.16f;
    public boolean useColonAsDivider = true;

    public ColorStateList primaryColor;
    public ColorStateList secondaryColor;

    public String formattedTime = "";
    public final float[] charWidths = new float[5]; // e.g., 1, 0, :, 0, 1
    public final ClockTextBounds textBounds = new ClockTextBounds();
    /**
     * Entry i is the x where character i ends after all spacing changes, so entry i-1 is where
     * character i is drawn and the last entry is the inner width.
     */
    public final float[] charOffsets = new float[charWidths.length];
    /**
     * Holds characters 0 and 3, the first digit of the hour and of the minute, minus the cutout
     * around secondaryPath.
     */
    public final Path primaryPath = new Path();
    /**
     * Holds characters 1, 2 and 4: the second digit of each pair and the divider. It is drawn over
     * primaryPath.
     */
    public final Path secondaryPath = new Path();

    public final Paint primaryPaint = new Paint();
    public final Paint secondaryPaint = new Paint();
    /**
     * Never drawn with; its stroke only widens secondaryPath to make the cutout.
     */
    public final Paint outlinePaint = new Paint();
    /**
     * Shadow currently applied to both fill paints; updateShadows compares against it so the
     * paints change only when the choice flips.
     */
    public TextShadow activeShadow = TextShadow.NO_SHADOW;
    public TextShadow lightShadow = TextShadow.NO_SHADOW;
    public final TextShadow darkShadow = TextShadow.NO_SHADOW;

    public OverlapClockView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        primaryPaint.setAntiAlias(true);
        primaryPaint.setStyle(Paint.Style.FILL);
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setStyle(Paint.Style.FILL);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Attribute indices: 1 and 2 are the colours, 3 the text size and 0 the cutout size. An
        // unset colour leaves null, which updateColors replaces with the theme accent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ClockViewAttrs.OVERLAP_CLOCK_VIEW, 0, 0);
        try {
            primaryColor = typedArray.getColorStateList(1);
            secondaryColor = typedArray.getColorStateList(2);
            // Colours are set before the shadow below, so the updateShadows call there judges
            // luminance on the real colours.
            updateColors();

            float fontSize = typedArray.getDimension(
                    3, typedArray.getResources()
                    .getDimension(R.dimen.overlap_clock_default_text_size));
            primaryPaint.setTextSize(fontSize);
            secondaryPaint.setTextSize(fontSize);
            outlinePaint.setTextSize(fontSize);

            int shadowColor = ColorResolver.resolveColor(context, R.color.shadow);
            TextShadow darkClockTextShadow = TextShadow.NO_SHADOW;
            // A zero shadow colour keeps NO_SHADOW, so no shadow is drawn even on light colours.
            if (shadowColor != 0) {
                float shadowRadius = typedArray.getResources().getInteger(R.integer.shadow_radius);
                float shadowDx = typedArray.getResources().getInteger(R.integer.shadow_dx);
                float shadowDy = typedArray.getResources().getInteger(R.integer.shadow_dy);
                darkClockTextShadow = new TextShadow(shadowColor, shadowRadius, shadowDx, shadowDy);
            }
            // The same shadow is stored as the light-colour shadow. darkShadow is always
            // NO_SHADOW, so only clocks in all-light colours draw with a shadow.
            setLightClockTextShadow(darkClockTextShadow);

            float cutoutSize = typedArray.getDimension(
                    0, typedArray.getResources()
                    .getDimension(R.dimen.overlap_clock_default_cutout));
            // The stroke reaches half its width beyond the secondary glyph outlines, so the
            // visible gap around them is half this size.
            outlinePaint.setStrokeWidth(cutoutSize);
        } finally {
            // Recycling in finally releases the TypedArray even when a lookup throws.
            typedArray.recycle();
        }

        // textBounds must be measured at the final text size before rebuildPaths places the
        // baseline from it.
        applyAlignment();
        textBounds.measure(primaryPaint);
        rebuildPaths();
    }

    private int getInnerWidth() {
        if (charOffsets.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // charOffsets always has five entries, so this is the rounded right edge of the last
        // character. Before the first rebuild every offset is 0 and the width is 0.
        return MathKt.roundToInt(charOffsets[charOffsets.length - 1]);
    }

    private int getInnerHeight() {
        // textBounds.measure receives only the paint, so this height does not depend on which
        // digits are shown.
        return textBounds.bounds.height();
    }

    public HorizontalClockAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    private void setDividerOverlapPercentage(float dividerOverlapPercentage) {
        // Exact float equality skips the rebuild when the value is unchanged.
        if (this.dividerOverlapPercentage == dividerOverlapPercentage) return;
        this.dividerOverlapPercentage = dividerOverlapPercentage;
        rebuildPaths();
    }

    private void setLightClockTextShadow(TextShadow lightClockTextShadow) {
        this.lightShadow = lightClockTextShadow;
        updateShadows();
    }

    private void setUseColonAsDivider(boolean useColonAsDivider) {
        if (this.useColonAsDivider == useColonAsDivider) return;
        this.useColonAsDivider = useColonAsDivider;
        rebuildPaths();
    }

    public void setHorizontalAlignment(HorizontalClockAlignment horizontalAlignment) {
        if (this.horizontalAlignment == horizontalAlignment) return;
        this.horizontalAlignment = horizontalAlignment;
        applyAlignment();
        rebuildPaths();
    }

    public void applyAlignment() {
        // Dp values become pixels through density: at density 2, 32 dp is 64 px.
        float dm = getContext().getResources().getDisplayMetrics().density;
        int halfDefaultPaddingPx = MathKt.roundToInt(32 * dm);
        switch (horizontalAlignment) {
            case CENTER:
                // Centred text gets equal padding above and below; left and right padding are
                // kept.
                setPadding(getPaddingLeft(), halfDefaultPaddingPx, getPaddingRight(), halfDefaultPaddingPx);
                ViewGroup.LayoutParams p1 = getLayoutParams();
                // Only MarginLayoutParams carry margins. Without them, for example before the view
                // has a parent, only the padding changes.
                if (p1 instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) p1;
                    int top = margin.topMargin;
                    int endMargin = margin.getMarginEnd();
                    int bottom = margin.bottomMargin;
                    // The start margin is cleared, top, end and bottom are written back unchanged,
                    // and setLayoutParams makes the parent apply them.
                    margin.setMarginStart(0);
                    margin.topMargin = top;
                    margin.setMarginEnd(endMargin);
                    margin.bottomMargin = bottom;
                    setLayoutParams(margin);
                }
                break;
            case START:
                // Start alignment keeps 32 dp above but only 4 dp below, and onDraw rests the text
                // on the bottom padding.
                setPadding(
                        getPaddingLeft(),
                        MathKt.roundToInt(32 * dm),
                        getPaddingRight(),
                        MathKt.roundToInt(4 * dm));
                ViewGroup.LayoutParams p2 = getLayoutParams();
                ViewGroup.MarginLayoutParams margin2 = p2 instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) p2
                        : null;
                if (margin2 != null) {
                    int eightMargin = MathKt.roundToInt(getResources()
                            .getDimension(R.dimen.material8));
                    int top = margin2.topMargin;
                    int endMargin = margin2.getMarginEnd();
                    int bottom = margin2.bottomMargin;
                    margin2.setMarginStart(eightMargin);
                    margin2.topMargin = top;
                    margin2.setMarginEnd(endMargin);
                    margin2.bottomMargin = bottom;
                    setLayoutParams(margin2);
                }
                break;
            default:
                // Any value other than the two handled throws, as onDraw does too.
                throw new NoWhenBranchMatchedException();
        }
    }

    public void set24HourFormat(boolean use24HourFormat) {
        // The 12-hour form shows hours 1 to 12 and the 24-hour form 0 to 23.
        if (this.use24HourFormat != use24HourFormat) {
            this.use24HourFormat = use24HourFormat;
            rebuildPaths();
        }
    }

    public LocalDateTime getTime() {
        return time;
    }

    public void setTime(LocalDateTime time) {
        // areEqual compares with equals, so setting an equal time does not rebuild.
        if (!Intrinsics.areEqual(this.time, time)) {
            this.time = time;
            rebuildPaths();
        }
    }

    public void rebuildPaths() {
        // The old inner size is read before recomputing, so the end of this method can tell
        // whether a new layout is needed.
        int innerWidth = getInnerWidth();
        int innerHeight = getInnerHeight();
        // CLOCK_HOUR_OF_AMPM maps hours 0 and 12 to 12, so in 12-hour mode 00:30 shows as 12:30
        // and 21:05 as 09:05.
        int hour = use24HourFormat ? time.getHour() : time.get(ChronoField.CLOCK_HOUR_OF_AMPM);
        // Both patterns give exactly five characters, one per slot of charWidths and charOffsets,
        // and the hair space fills the divider slot. Locale.US keeps the digits ASCII in any
        // device locale.
        formattedTime = String.format(
                Locale.US,
                useColonAsDivider
                        ? "%02d:%02d" // → 01234
                        : "%02d\u200A%02d", // → 01 2 34
                hour, // 01
                time.getMinute()); // 34

        primaryPaint.getTextWidths(formattedTime, charWidths);

        float lastOffset = 0;
        for (int i = 0; i < charWidths.length; i++) {
            float thisWidth = charWidths[i];
            float nextOffset = lastOffset + thisWidth;

            // Indices 0 and 3 start a pair, so their right edge moves left by spacingRatio times
            // the pair's width plus the letter spacing. With two 50 px digits, ratio 0.16 and no
            // letter spacing, the second digit starts at 34. The i + 1 check stops index 4 from
            // reading past the array.
            if (i % 3 == 0 && i + 1 < charWidths.length) {
                float nextWidth = charWidths[i + 1];
                nextOffset -= (thisWidth + nextWidth)
                        * spacingRatio + primaryPaint.getLetterSpacing();
            }

            // At index 1 the divider's start moves left by twice the second hour digit's width
            // times the overlap, and at index 2 the next digit's start moves by twice the
            // divider's width. Continuing with overlap 0.1 and a 20 px divider: 34+50-10 = 74,
            // then 74+20-4 = 90, then 90+50-16 = 124, and a last edge of 174.
            if (i == 1 || i == 2) {
                // Overlap the divider with its neighbouring digits
                nextOffset = nextOffset - primaryPaint.getLetterSpacing() -
                        2 * thisWidth * dividerOverlapPercentage;
            }

            charOffsets[i] = nextOffset;
            lastOffset = nextOffset;
        }

        // rewind empties the paths but keeps their storage for the next rebuild.
        primaryPath.rewind();
        secondaryPath.rewind();
        // Scratch path: it holds each glyph in turn, then the widened secondary outline that is
        // cut from primaryPath.
        Path charPath = new Path();
        for (int i = 0; i < formattedTime.length(); i++) {
            float x = i == 0 ? 0 : charOffsets[i - 1];
            // The baseline sits innerHeight above the bounds' lower edge, so the text box spans y
            // = 0 to innerHeight.
            float y = -textBounds.bounds.bottom + getInnerHeight();
            // Glyphs are unioned one at a time, so overlapping glyphs of one colour merge into a
            // single shape.
            primaryPaint.getTextPath(formattedTime, i, i + 1, x, y, charPath);
            (i % 3 == 0 ? primaryPath : secondaryPath).op(charPath, Path.Op.UNION);
        }

        // Implement cutout by fattening secondary path
        outlinePaint.getFillPath(secondaryPath, charPath);
        // Punch out shape
        primaryPath.op(charPath, Path.Op.DIFFERENCE);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // A new layout is needed only when the view wraps its content in some direction and the
        // inner size really changed; otherwise redrawing is enough.
        if (layoutParams != null
                && (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
                || layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
                && (getInnerWidth() != innerWidth || getInnerHeight() != innerHeight)) {
            // Size changed, re-layout
            requestLayout();
        } else {
            // Only redraw
            invalidate();
        }
    }

    public void updateColors() {
        int color;
        // Takes the colour for the current drawable state, or the list's default when no state
        // matches; without a list the theme accent is used.
        color = primaryColor != null
            ? primaryColor.getColorForState(
                getDrawableState(),
                primaryColor.getDefaultColor())
            : ThemeColors.resolveAttr(getContext(), android.R.attr.colorAccent, null, 6);
        primaryPaint.setColor(color);
        color = secondaryColor != null
            ? secondaryColor.getColorForState(
                getDrawableState(),
                secondaryColor.getDefaultColor())
            : ThemeColors.resolveAttr(getContext(), android.R.attr.colorAccent, null, 6);
        secondaryPaint.setColor(color);
        // A new colour can change luminance, so the shadow choice is made again.
        updateShadows();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // States such as pressed or focused change here, so colours from a ColorStateList follow
        // them.
        updateColors();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int innerWidth = getInnerWidth();
        int innerHeight = getInnerHeight();
        switch (horizontalAlignment) {
            case CENTER:
                // Half the free space inside the padding goes on each side. Width 400, padding 20
                // on each side and an inner width of 174 leave 186 px free, a shift of 93 + 20 =
                // 113.
                float horiz = getWidth() - getPaddingLeft() - innerWidth - getPaddingRight(),
                        vert = getHeight() - getPaddingTop() - innerHeight - getPaddingBottom();
                canvas.translate(horiz / 2f + getPaddingLeft(), vert / 2f + getPaddingTop());
                break;
            case START:
                // The text rests on the bottom padding, and any extra height stays above it.
                vert = getHeight() - getPaddingBottom() - innerHeight;
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // In right-to-left layouts the start is the right edge, so the text ends at
                    // the right padding.
                    canvas.translate(getWidth() - getPaddingRight() - innerWidth, vert);
                } else {
                    canvas.translate(getPaddingLeft(), vert);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // secondaryPath is drawn last, inside the gap cut out of primaryPath.
        canvas.drawPath(primaryPath, primaryPaint);
        canvas.drawPath(secondaryPath, secondaryPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Inner size plus padding; resolveSize then fits this to the parent's spec, capping it
        // under AT_MOST.
        int measuredWidth = getPaddingLeft() + getInnerWidth() + getPaddingRight();
        int measuredHeight = getPaddingTop() + getInnerHeight() + getPaddingBottom();
        int width = View.resolveSize(measuredWidth, widthMeasureSpec);
        int height = View.resolveSize(measuredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void updateShadows() {
        // Both colours must be light for lightShadow; one dark colour selects darkShadow.
        boolean allColorsLight = ColorLuminance.of(primaryPaint.getColor()).isLight() &&
                ColorLuminance.of(secondaryPaint.getColor()).isLight();
        TextShadow desiredShadow =
                allColorsLight ? lightShadow : darkShadow;
        // The paints change and the view redraws only when the chosen shadow differs from the
        // active one.
        if (!Intrinsics.areEqual(desiredShadow, this.activeShadow)) {
            this.activeShadow = desiredShadow;
            PaintShadows.apply(primaryPaint, desiredShadow);
            PaintShadows.apply(secondaryPaint, desiredShadow);
            invalidate();
        }
    }

    public void setTextStyle(
            Typeface typeface,
            int textSizeSp,
            float letterSpacingScalePx,
            int strokeWidthSp,
            boolean useColonAsDivider,
            float dividerOverlapPercentage
    ) {
        // Sizes arrive in sp and are scaled by display density into pixels.
        float textSizePx = (float) textSizeSp *
                getContext().getResources().getDisplayMetrics().density;
        float strokeWidthPx = (float) strokeWidthSp *
                getContext().getResources().getDisplayMetrics().density *
                2; // Double because this width extends both inside and outside the fill
        // Returns early when every style value already matches. spacingRatio is compared with
        // letterSpacingScalePx, which becomes the new ratio.
        if (Intrinsics.areEqual(primaryPaint.getTypeface(), typeface) &&
                primaryPaint.getTextSize() == textSizePx &&
                this.spacingRatio == letterSpacingScalePx &&
                outlinePaint.getStrokeWidth() == strokeWidthPx &&
                this.useColonAsDivider == useColonAsDivider &&
                this.dividerOverlapPercentage == dividerOverlapPercentage) {
            return;
        }
        primaryPaint.setTypeface(typeface);
        primaryPaint.setTextSize(textSizePx);
        secondaryPaint.setTypeface(typeface);
        secondaryPaint.setTextSize(textSizePx);
        outlinePaint.setTypeface(typeface);
        outlinePaint.setTextSize(textSizePx);
        this.spacingRatio = letterSpacingScalePx;
        outlinePaint.setStrokeWidth(strokeWidthPx);
        // These setters may rebuild with the old textBounds; the measure and rebuild below bring
        // the paths in line with the new size and typeface.
        setUseColonAsDivider(useColonAsDivider);
        setDividerOverlapPercentage(dividerOverlapPercentage);
        textBounds.measure(primaryPaint);
        rebuildPaths();
    }

    /**
     * Static companion instance; nothing in this class reads it.
     */
    public static final OverlapClockCompanion Companion = new OverlapClockCompanion();

}
