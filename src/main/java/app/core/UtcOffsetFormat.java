package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormat;

/**
 * A built kotlinx-datetime format of UTC offsets (UtcOffset.Format), made of a finished format's
 * parts: blocks that fill the builder, and single directives, signed or not.
 */
public final class UtcOffsetFormat {
    public final DateTimeFormat<UtcOffset> format;

    @SuppressWarnings("unchecked")
    public UtcOffsetFormat(ValueWrapper parts) {
        this.format = UtcOffset.Companion.Format(builder -> {
            // Parts run in list order, each adding its fields to the builder.
            for (Object part : parts.items) {
                // The signed wrapper is unwrapped first, so a signed basic part still reaches its
                // directive.
                if (part instanceof SignedFormatPart) {
                    part = ((SignedFormatPart) part).inner;
                }
                // What is left must be a block taking the builder, or the cast fails.
                if (part instanceof BasicFormatPart) {
                    part = ((BasicFormatPart) part).directive;
                }
                ((Function1<Object, Object>) part).invoke(builder);
            }
            return Unit.INSTANCE;
        });
    }
}
