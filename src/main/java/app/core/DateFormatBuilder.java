package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/**
 * Collects the parts of a kotlinx-datetime date format in its Node, in order, and builds the format
 * from them (LocalDate.Format); mask is a Kotlin default mask.
 */
public final class DateFormatBuilder {
    public final Node node;

    /**
     * Each call below appends to node, so the format's parts follow the order of the calls.
     */
    public DateFormatBuilder(Node node, int mask) {
        this.node = node;
    }

    /** The year, zero-padded to four digits. */
    public void year() {
        node.add((Function1<DateTimeFormatBuilder.WithDate, Unit>) builder -> {
            // Zero padding fills short years to four digits, e.g. year 987 prints as 0987.
            builder.year(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }

    /** The month number, zero-padded to two digits. */
    public void monthNumber() {
        node.add((Function1<DateTimeFormatBuilder.WithDate, Unit>) builder -> {
            // Example: month 3 prints as 03.
            builder.monthNumber(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }

    /** The day of the month, zero-padded to two digits. */
    public void dayOfMonth() {
        node.add((Function1<DateTimeFormatBuilder.WithDate, Unit>) builder -> {
            builder.dayOfMonth(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }

    /** The date format made of the collected parts. */
    @SuppressWarnings("unchecked")
    DateTimeFormat<LocalDate> build() {
        // Every item must be a block taking the kotlinx builder; any other item fails with
        // ClassCastException once build runs.
        return LocalDate.Companion.Format(builder -> {
            for (Object part : node.items) {
                ((Function1<Object, Unit>) part).invoke(builder);
            }
            return Unit.INSTANCE;
        });
    }
}
