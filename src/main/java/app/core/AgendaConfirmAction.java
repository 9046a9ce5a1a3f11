package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The calendar tip's OK: tapping the date opens the agenda from now on.
 */
public final class AgendaConfirmAction implements Function1 {
    public final CalendarPrompt prompt;
    public final CalendarSettings settings;
    public final Object captured;
    public final int branch;

    public AgendaConfirmAction(CalendarPrompt prompt, CalendarSettings settings, Object captured, int branch) {
        this.prompt = prompt;
        this.settings = settings;
        this.captured = captured;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object dialog) {
        // Only the setting changes. Prompt, captured, branch and the dialog argument are not read.
        settings.setAgendaLaunch(true);
        return Unit.INSTANCE;
    }
}
