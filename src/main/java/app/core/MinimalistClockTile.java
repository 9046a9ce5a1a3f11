/*
 * Drives a home-screen tile that draws a text clock, with the weekday set as background text, and
 * an event block beneath it. The constructor binds views from the layout and wires click handlers.
 * applyColors and updateTypography push colors, fonts, sizes and spacing from ClockTileData into
 * the clock view's paints and the two event TextViews. refreshContent rebuilds the clock's text
 * segments and the event block from a ClockSource on each call. The cachedInfo field carries the
 * previous event from one refreshContent call to the next, so the event texts are rewritten only
 * when needed.
 */
package app.core;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;
import dralalio.launcher.ataglance.ColorOverride;
import dralalio.launcher.ataglance.clock.MinimalistTextClockView;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.TextStyle;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MinimalistClockTile extends BaseTile {
    public final MinimalistTextClockView clockView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout infoContainer;
    /**
     * Event seen at the last refreshContent call, or null; the next call compares its event with
     * this one to decide whether to rewrite the event texts.
     */
    public EventInfo cachedInfo;

    public MinimalistClockTile(ViewGroup parent, SelectionOptions selectionOptions, boolean touchEnabled) {
        super(R.layout.home_tile_at_a_glance_minimalist, parent, selectionOptions, touchEnabled);
        this.clockView = this.view.findViewById(R.id.clock);
        this.infoContainer = this.view.findViewById(R.id.info_container);
        this.primaryText = this.view.findViewById(R.id.event_text_primary);
        this.secondaryText = this.view.findViewById(R.id.event_text_secondary);
        // Listeners are attached only for touch-enabled tiles. Each gets a distinct integer code:
        // 0, 1 and 2 for clicks outside the clock, on the clock and on the event block, and 0 and
        // 1 for long clicks on the clock and on the block.
        if (touchEnabled) {
            this.clockView.setOnOutsideClockClickListener(new ClockClickListener(this, 0));
            this.clockView.setOnClockClickListener(new ClockClickListener(this, 1));
            this.clockView.setOnLongClickListener(new LongClickListener(this, 0));
            this.infoContainer.setOnClickListener(new ClockClickListener(this, 2));
            this.infoContainer.setOnLongClickListener(new LongClickListener(this, 1));
        }
    }

    @Override
    public final void applyColors(ContextThemeWrapper context, TileContext tileContext, TileData data) {
        // Any TileData other than ClockTileData, including null, is rejected with
        // IllegalArgumentException before any view is touched.
        if (!(data instanceof ClockTileData)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ClockTileData clockData = (ClockTileData)data;
        ColorOverride primaryOverride = clockData.primaryColor;
        Integer primaryColor = primaryOverride != null ? primaryOverride.resolve(context, tileContext) : null;
        // Primary comes from the override when it resolves to non-null, otherwise from the theme's
        // onWallpaperColor attribute; secondary falls back to primary, so with no overrides the
        // clock is drawn in a single color.
        int resolvedPrimary = primaryColor != null ? primaryColor : ThemeColors.resolveColor(context, R.attr.onWallpaperColor, null, 6);
        ColorOverride secondaryOverride = clockData.secondaryColor;
        Integer secondaryColor = secondaryOverride != null ? secondaryOverride.resolve(context, tileContext) : null;
        int resolvedSecondary = secondaryColor != null ? secondaryColor : resolvedPrimary;
        // setColors takes the secondary color first; both event texts use only the primary color.
        this.clockView.setColors(resolvedSecondary, resolvedPrimary);
        this.primaryText.setTextColor(resolvedPrimary);
        this.secondaryText.setTextColor(resolvedPrimary);
    }

    @Override
    public final void updateTypography(TileData data, ClockSource clockSource, TileContext tileContext) {
        if (!(data instanceof ClockTileData)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Context context = this.view.getContext();
        // The theme color is resolved up front and later replaced by the resolved primary
        // override, so the event texts end up in the same color the clock uses as primary.
        int defaultColor = ThemeColors.resolveColor(context, R.attr.onWallpaperColor, null, 6);
        ClockTileData clockData = (ClockTileData)data;
        ColorOverride primaryColorOverride = clockData.primaryColor;
        float letterSpacing = clockData.letterSpacing;
        int textSize = clockData.textSize;
        FontStyle bodyFontStyle = clockData.bodyFont;
        Typeface bodyTypeface = bodyFontStyle.typeface;
        Typeface bodyFontTypeface = bodyFontStyle.typeface;
        int titleSize = clockData.titleSize;
        FontStyle titleFontStyle = clockData.titleFont;
        float titleLetterSpacing = clockData.titleLetterSpacing;
        int topSpacing = clockData.spacingTop;
        int bottomSpacing = clockData.spacingBottom;
        int startSpacing = clockData.spacingStart;

        MinimalistTextClockView clockView = this.clockView;
        Typeface titleTypeface = titleFontStyle.typeface;
        Context titleContext = clockView.getContext();
        DisplayMetrics titleMetrics = titleContext.getResources().getDisplayMetrics();
        // Sizes in ClockTileData are in dp and are scaled by screen density, e.g. a title size of
        // 20 at density 2.75 gives 55 px.
        float titlePixelSize = titleSize * titleMetrics.density;
        Paint titlePaint = clockView.titlePaint;
        // The paint is reconfigured and the clock relaid out only when typeface, pixel size or
        // letter spacing actually differs, so repeated calls with unchanged data cost no layout
        // pass; the checks use exact float equality.
        if (!titleTypeface.equals(titlePaint.getTypeface()) || titlePaint.getTextSize() != titlePixelSize || titlePaint.getLetterSpacing() != titleLetterSpacing) {
            titlePaint.setTypeface(titleTypeface);
            titlePaint.setTextSize(titlePixelSize);
            titlePaint.setLetterSpacing(titleLetterSpacing);
            // updateLayout runs after all three paint setters so it measures with the new values,
            // then the current width is passed back through setLayoutWidth.
            clockView.updateLayout();
            clockView.setLayoutWidth(clockView.getWidth());
        }

        Context bodyContext = clockView.getContext();
        DisplayMetrics bodyMetrics = bodyContext.getResources().getDisplayMetrics();
        float bodyPixelSize = textSize * bodyMetrics.density;
        Context topContext = clockView.getContext();
        DisplayMetrics topMetrics = topContext.getResources().getDisplayMetrics();
        // Spacings convert the same way, e.g. 8 dp at density 3 gives 24 px.
        float topSpacingPx = topSpacing * topMetrics.density;
        Context bottomContext = clockView.getContext();
        DisplayMetrics bottomMetrics = bottomContext.getResources().getDisplayMetrics();
        float bottomSpacingPx = bottomSpacing * bottomMetrics.density;
        Context startContext = clockView.getContext();
        DisplayMetrics startMetrics = startContext.getResources().getDisplayMetrics();
        float startSpacingPx = startSpacing * startMetrics.density;

        Paint contentPaint = clockView.contentPaint;
        // Body paint and all three spacing fields are checked together; a change in any one
        // rewrites them all and triggers a single relayout.
        if (!bodyTypeface.equals(contentPaint.getTypeface()) || contentPaint.getTextSize() != bodyPixelSize || contentPaint.getLetterSpacing() != letterSpacing || clockView.topSpacingPx != topSpacingPx || clockView.bottomSpacingPx != bottomSpacingPx || clockView.startSpacingPx != startSpacingPx) {
            contentPaint.setTypeface(bodyTypeface);
            contentPaint.setTextSize(bodyPixelSize);
            contentPaint.setLetterSpacing(letterSpacing);
            clockView.topSpacingPx = topSpacingPx;
            clockView.bottomSpacingPx = bottomSpacingPx;
            clockView.startSpacingPx = startSpacingPx;
            clockView.updateLayout();
            clockView.setLayoutWidth(clockView.getWidth());
        }

        Integer primaryResolved = primaryColorOverride != null ? primaryColorOverride.resolve(this.view.getContext(),tileContext) : null;
        int primaryColor = primaryResolved != null ? primaryResolved : defaultColor;
        ColorOverride secondaryColorOverride = clockData.secondaryColor;
        Integer secondaryResolved = secondaryColorOverride != null ? secondaryColorOverride.resolve(this.view.getContext(),tileContext) : null;
        int secondaryColor = secondaryResolved != null ? secondaryResolved : primaryColor;
        // Colors are set again here with the same fallbacks as applyColors, so a typography update
        // on its own still leaves the clock colored correctly.
        this.clockView.setColors(secondaryColor, primaryColor);
        if (primaryColorOverride != null) {
            Integer resolveClockColor = primaryColorOverride.resolve(this.view.getContext(), tileContext);
            if (resolveClockColor != null) {
                defaultColor = resolveClockColor;
            }
        }

        TextView primaryText = this.primaryText;
        primaryText.setTextColor(defaultColor);
        primaryText.setTypeface(bodyFontTypeface);
        // Event texts use half the clock body's letter spacing, e.g. 0.1 em becomes 0.05 em.
        primaryText.setLetterSpacing(letterSpacing / 2.0F);
        // The event texts keep the dp size rather than the converted px value.
        primaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

        TextView secondaryText = this.secondaryText;
        secondaryText.setTextColor(defaultColor);
        secondaryText.setTypeface(bodyFontTypeface);
        secondaryText.setLetterSpacing(letterSpacing / 2.0F);
        secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    @Override
    public final void refreshContent(TileData data, ClockSource clockSource, TileContext tileContext) {
        LocalDateTime now = clockSource.now();
        Locale locale = Locale.getDefault();
        DayOfWeek dayOfWeek = now.getDayOfWeek();
        TextStyle standaloneShort = TextStyle.SHORT_STANDALONE;
        String dayDisplayName = dayOfWeek.getDisplayName(standaloneShort, locale);
        // In some locales short day names end in a period; it is stripped before uppercasing, so
        // "lun." becomes "LUN". Locale.ROOT keeps the casing free of locale-specific rules such as
        // the Turkish dotted i.
        String upperDayName = StringsKt.removeSuffix(dayDisplayName, ".").toUpperCase(Locale.ROOT);
        TimeSegment timeSegment = new TimeSegment(clockSource.zone());
        TextSegment dateSegment = null;
        if (clockSource.showDate()) {
            String formattedDate = clockSource.formatDate(false).toUpperCase(Locale.ROOT);
            dateSegment = new TextSegment(formattedDate);
        }
        EventDetails eventDetails = clockSource.getDetails();
        LabelText title = eventDetails.title;
        TextSegment titleSegment = null;
        // A title segment needs both the label object and its text to be non-null.
        if (title != null && title.text != null) {
            titleSegment = new TextSegment(title.text);
        }
        SubtitleInfo subtitle = eventDetails.subtitle;
        TextSegment subtitleSegment = null;
        if (subtitle != null && subtitle.text != null) {
            String subtitleText = subtitle.text.toString();
            subtitleSegment = new TextSegment(subtitleText);
        }
        MinimalistTextClockView clockView = this.clockView;
        clockView.setBackgroundText(upperDayName);
        // Segments go in the fixed order time, date, title, subtitle; the last three reach
        // SegmentAppender.append even when null, for instance date whenever showDate is false.
        List segments = CollectionsKt.createListBuilder();
        segments.add(timeSegment);
        SegmentAppender.append(segments, dateSegment);
        SegmentAppender.append(segments, titleSegment);
        SegmentAppender.append(segments, subtitleSegment);
        clockView.setInnerTextSegments(CollectionsKt.build(segments));
        EventInfo eventInfo = clockSource.getDetails().event;
        // The end check and the formatted event time follow the system clock rather than
        // clockSource.now().
        long now2 = System.currentTimeMillis();
        // Refresh the event texts only when the event changed or has ended
        if (!EventUtils.isSameEvent(eventInfo, this.cachedInfo) || (eventInfo != null && now2 > eventInfo.range.end)) {
            // Once an event has ended, this branch runs on every call for as long as the source
            // still reports that event, because the end test does not consult cachedInfo.
            String labelText = null;
            if (eventInfo != null && eventInfo.label.text != null) {
                labelText = eventInfo.label.text.toString().toUpperCase(Locale.ROOT);
            }
            String timeText = null;
            if (eventInfo != null) {
                String formattedTime = eventInfo.formatTime(now2).toString();
                if (formattedTime != null) {
                    timeText = formattedTime.toUpperCase(Locale.ROOT);
                }
            }
            ConstraintLayout infoContainer = this.infoContainer;
            if (labelText == null && timeText == null) {
                // The block is hidden only when both label and time are missing.
                infoContainer.setVisibility(View.GONE);
            } else {
                infoContainer.setVisibility(View.VISIBLE);
                // An empty string counts as missing for its own TextView, so if label and time are
                // both empty but non-null, the container stays visible with both texts gone.
                boolean hideLabel = labelText == null || labelText.length() == 0;
                int labelVisibility = hideLabel ? View.GONE : View.VISIBLE;
                this.primaryText.setVisibility(labelVisibility);
                if (!hideLabel) {
                    this.primaryText.setText(labelText);
                }
                boolean hideTime = timeText == null || timeText.length() == 0;
                int timeVisibility = hideTime ? View.GONE : View.VISIBLE;
                this.secondaryText.setVisibility(timeVisibility);
                if (!hideTime) {
                    this.secondaryText.setText(timeText);
                }
            }
        }
        // cachedInfo is updated on every call, including to null, so the next comparison is
        // against this call's event even when the texts were left unchanged.
        this.cachedInfo = eventInfo;
        // The base class's refreshContent runs last, after this tile's own views are updated.
        super.refreshContent(data, clockSource, tileContext);
    }
}
