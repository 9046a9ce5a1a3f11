package app.core;

import android.text.TextUtils;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the calendar tip's agenda preview with the upcoming events.
 */
public final class AgendaPreviewBinder implements Function1 {
    public final CalendarPrompt prompt;
    public final int branch;

    public AgendaPreviewBinder(CalendarPrompt prompt, int branch) {
        this.prompt = prompt;
        this.branch = branch;
    }

    /**
     * view must be a TextView; anything else fails with ClassCastException.
     */
    @Override
    public Object invoke(Object view) {
        // An empty list shows the no-events text instead of a blank view. Otherwise it shows one
        // event per line.
        java.util.List<String> events = prompt.upcomingEvents();
        ((TextView) view).setText(events.isEmpty() ? prompt.context.getText(R.string.calendar_no_events)
                : TextUtils.join("\n", events));
        return Unit.INSTANCE;
    }
}
