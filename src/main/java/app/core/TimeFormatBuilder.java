package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/**
 * Collects the parts of a kotlinx-datetime time format in its Node, in order, and builds the format
 * from them (LocalTime.Format).
 */
public final class TimeFormatBuilder {
    public final Node node;

    public TimeFormatBuilder(Node node) {
        this.node = node;
    }

    /** Adds one field: an HourDirective (hour, 00 to 23) or a MinuteDirective (minute, 00 to 59). */
    public void dispatch(BasicFormatPart part) {
        // The directive is checked before anything is added, so a refused part leaves node
        // unchanged.
        boolean hour = part.directive instanceof HourDirective;
        if (!hour && !(part.directive instanceof MinuteDirective)) {
            throw new IllegalArgumentException("not a time field: " + part.directive);
        }
        // The lambda runs only at build, and parts apply in the order they were dispatched.
        node.add((Function1<DateTimeFormatBuilder.WithTime, Unit>) builder -> {
            if (hour) {
                // Padding.ZERO keeps two digits, so 7:05 prints as 07:05.
                builder.hour(Padding.ZERO);
            } else {
                builder.minute(Padding.ZERO);
            }
            return Unit.INSTANCE;
        });
    }

    /** The time format made of the collected parts. */
    @SuppressWarnings("unchecked")
    DateTimeFormat<LocalTime> build() {
        // Each call builds a new format from the parts collected so far.
        return LocalTime.Companion.Format(builder -> {
            for (Object part : node.items) {
                ((Function1<Object, Unit>) part).invoke(builder);
            }
            return Unit.INSTANCE;
        });
    }
}
