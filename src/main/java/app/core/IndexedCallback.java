package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;

/**
 * One-argument callbacks, picked by index.
 */
public final class IndexedCallback implements Function1 {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    /**
     * 21: the outcome of a queued request, which nobody waits for: ignored. 26: the time format's
     * form without seconds, which adds nothing. Else (27): the time format's seconds, ":ss"
     * optionally followed by "." and one to nine fraction digits.
     */
    @Override
    public Object invoke(Object arg) {
        switch (this.index) {
            case 21:
            case 26:
                return Unit.INSTANCE;
            default: {
                DateTimeFormatBuilder.WithTime builder = (DateTimeFormatBuilder.WithTime) arg;
                builder.chars(":");
                builder.second(Padding.ZERO);
                DateTimeFormatBuilderKt.optional(builder, "", (Function1<DateTimeFormatBuilder.WithTime, Unit>) fraction -> {
                    fraction.chars(".");
                    fraction.secondFraction(1, 9);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
    }
}
