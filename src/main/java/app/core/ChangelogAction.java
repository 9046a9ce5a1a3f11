package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A changelog notice's button: code 0 closes it, code 1 closes it and may ask for a rating.
 */
public final class ChangelogAction implements Function1<Object, Object> {
    public final ChangelogTracker tracker;
    public final int code;

    public ChangelogAction(ChangelogTracker tracker, int code) {
        this.tracker = tracker;
        this.code = code;
    }

    /** notice is the ChangelogNotice the button belongs to. */
    @Override
    public Object invoke(Object notice) {
        // Only code 1 passes true and allows the rating request; any other code just closes the
        // notice.
        tracker.onChangelogClosed((ChangelogNotice) notice, code == 1);
        return Unit.INSTANCE;
    }
}
