package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/** The offset's whole hours, zero-padded to two digits. */
public final class OffsetHoursBlock implements Function1<Object, Object> {
    /**
     * builder must be a WithUtcOffset builder; any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object builder) {
        ((DateTimeFormatBuilder.WithUtcOffset) builder).offsetHours(Padding.ZERO);
        return Unit.INSTANCE;
    }
}
