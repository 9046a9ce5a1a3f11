package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.core.TextSegment;

import java.util.Collections;
import java.util.List;

/**
 * The minimalist clock: a large background text (the weekday) in one colour, and over its lower
 * part one line of inner text segments (time, date, …) in the other colour. Clicks on the inner
 * line go to the clock listener, clicks elsewhere to the outside listener.
 */
public final class MinimalistTextClockView extends View {
    public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float topSpacingPx;
    public float bottomSpacingPx;
    public float startSpacingPx;
    /**
     * Starts empty rather than null, because setBackgroundText calls equals on it and updateLayout
     * reads its length. A null text passed in throws in updateLayout.
     */
    private String backgroundText = "";
    private List<TextSegment> segments = Collections.emptyList();
    private final Rect titleBounds = new Rect();
    private final Rect contentBounds = new Rect();
    private OnClickListener clockClickListener;
    private OnClickListener outsideClockClickListener;

    public MinimalistTextClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp, scaled by density. For example, 96 dp at density 2.0 is 192 px.
        float density = getResources().getDisplayMetrics().density;
        titlePaint.setTextSize(96 * density);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        contentPaint.setTextSize(16 * density);
    }

    public void setColors(int backgroundColor, int contentColor) {
        // Redraws only when at least one of the two colours actually changed.
        if (titlePaint.getColor() != backgroundColor || contentPaint.getColor() != contentColor) {
            titlePaint.setColor(backgroundColor);
            contentPaint.setColor(contentColor);
            invalidate();
        }
    }

    public void setBackgroundText(String text) {
        if (!backgroundText.equals(text)) {
            backgroundText = text;
            updateLayout();
        }
    }

    /**
     * The list is kept as given, not copied, and must not be null. The layout is always redone,
     * even for an equal list.
     */
    public void setInnerTextSegments(List segments) {
        this.segments = segments;
        updateLayout();
    }

    public String getBackgroundText() {
        return backgroundText;
    }

    /** The inner line as drawn, its segments joined by a middle dot. */
    public String getInnerText() {
        StringBuilder text = new StringBuilder();
        for (TextSegment segment : segments) {
            // The separator goes only between segments. For example, "10:30" and "Mon" give "10:30
            // ·  Mon", and an empty list gives "".
            text.append(text.length() == 0 ? "" : "  ·  ").append(segment.text());
        }
        return text.toString();
    }

    /** Measures the texts again after a paint, text or spacing changed. */
    public void updateLayout() {
        titlePaint.getTextBounds(backgroundText, 0, backgroundText.length(), titleBounds);
        // The inner line's height comes from a fixed digit string, not the real text, so the view
        // keeps its height as the time changes.
        contentPaint.getTextBounds("0123456789", 0, 10, contentBounds);
        // requestLayout picks up the new height, and invalidate redraws the new text.
        requestLayout();
        invalidate();
    }

    /** Lays the view out again at the given width, keeping its height to the texts. */
    public void setLayoutWidth(int width) {
        // A zero or negative width is ignored.
        if (width > 0) {
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Keeps the current left and top and takes the measured height.
            layout(getLeft(), getTop(), getLeft() + width, getTop() + getMeasuredHeight());
        }
    }

    public void setOnClockClickListener(OnClickListener listener) {
        clockClickListener = listener;
        // Clickable, so the view receives ACTION_DOWN and with it the later ACTION_UP.
        setClickable(true);
    }

    public void setOnOutsideClockClickListener(OnClickListener listener) {
        outsideClockClickListener = listener;
        setClickable(true);
    }

    private float contentBaseline() {
        // paddingTop + topSpacing + title height. For example, 0 + 8 + 150 = 158 px, where the
        // inner line starts.
        return getPaddingTop() + topSpacingPx + titleBounds.height();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 158 + 20 content + 8 bottom spacing + 0 padding = 186 px, unless the spec
        // limits it.
        int height = Math.round(contentBaseline() + contentBounds.height() + bottomSpacingPx) + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = getPaddingLeft() + startSpacingPx;
        // Subtracting the bounds offsets puts the title's ink at the start and top edges.
        // bounds.top is negative, so y moves down.
        canvas.drawText(backgroundText, start - titleBounds.left, getPaddingTop() + topSpacingPx - titleBounds.top, titlePaint);
        canvas.drawText(getInnerText(), start, contentBaseline() + contentBounds.height(), contentPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A touch at or below contentBaseline minus bottomSpacing counts as the clock.
            // Anything above goes to the outside listener.
            boolean onClock = event.getY() >= contentBaseline() - bottomSpacingPx;
            OnClickListener listener = onClock ? clockClickListener : outsideClockClickListener;
            // With no listener for that region, normal View click handling runs.
            if (listener != null) {
                listener.onClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
