package app.core;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * An at-a-glance tile: inflates its layout and is bound in three steps, colours
 * ({@link #applyColors}), typography ({@link #updateTypography}) and the time-bound texts
 * ({@link #refreshContent}). The date, extra and event texts are optional in a tile's layout.
 */
public abstract class BaseTile {
    public final View view;
    public final SelectionOptions selectionOptions;
    // touch enabled for the minimalist tile, the large glance for the day-of-week tile
    public final boolean flag;
    public final TextView dateText;
    public final TextView extraText1;
    public final TextView extraText2;
    public final TextView event1;
    public final TextView event2;

    protected BaseTile(int layoutId, ViewGroup parent, SelectionOptions selectionOptions, boolean flag) {
        this.view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        this.selectionOptions = selectionOptions;
        this.flag = flag;
        // findViewById gives null when the layout lacks the view. setText skips such fields, so
        // these may stay null.
        this.dateText = view.findViewById(R.id.date_text);
        this.extraText1 = view.findViewById(R.id.extra_text_1);
        this.extraText2 = view.findViewById(R.id.extra_text_2);
        this.event1 = view.findViewById(R.id.event_1);
        this.event2 = view.findViewById(R.id.event_2);
    }

    public final View getContainerView() {
        return view;
    }

    public final Context getContext() {
        return view.getContext();
    }

    /** The large clock text shows only where the tile sets it up. */
    public void initClock(TextView clock) {
        clock.setVisibility(View.VISIBLE);
    }

    public void bindWithStyle(TextStyleData style, TileData data) {
    }

    public void applyColors(ContextThemeWrapper context, TileContext tileContext, TileData data) {
    }

    public void updateTypography(TileData data, ClockSource clockSource, TileContext tileContext) {
    }

    /** Fills the date, the extra texts and the event lines from the clock source. */
    public void refreshContent(TileData data, ClockSource clockSource, TileContext tileContext) {
        EventDetails details = clockSource.getDetails();
        // When showDate is false the date gets null and is hidden.
        setText(dateText, clockSource.showDate() ? clockSource.formatDate(true) : null);
        setText(extraText1, details.title != null ? details.title.text : null);
        setText(extraText2, details.subtitle != null ? details.subtitle.text : null);
        EventInfo event = details.event;
        setText(event1, event != null ? event.label.text : null);
        // Formatted against the current wall-clock time, so this text depends on when the refresh
        // runs.
        setText(event2, event != null ? event.formatTime(System.currentTimeMillis()) : null);
        // Runs after every text is set, so separators see the final visibility of all five.
        updateVisibility();
    }

    /** Called after the texts' visibility changed; tiles that show separators place them here. */
    public void updateVisibility() {
    }

    /** Binds everything, as the home screen does when it shows the tile and on each minute. */
    public final void bind(ContextThemeWrapper context, TileData data, ClockSource clockSource, TileContext tileContext) {
        // bind is final, so the order is fixed: colours, typography, then content. Subclasses
        // change a step, not the sequence.
        applyColors(context, tileContext, data);
        updateTypography(data, clockSource, tileContext);
        refreshContent(data, clockSource, tileContext);
    }

    /**
     * A missing view is skipped. Null or empty text hides the view and leaves its old text. Any
     * other text shows it.
     */
    private static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        boolean show = text != null && text.length() > 0;
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            view.setText(text);
        }
    }
}
