package app.core;

import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.datetime.format.DateTimeFormat;

/**
 * The date formats that SurveyStepLambda's and OpcodeDispatcher's builder blocks describe.
 */
public final class DateFormats {
    /** RFC 1123 dates as HTTP headers write them ("Tue, 3 Jun 2008 11:05:30 GMT"), also RFC 850's. */
    public static final DateTimeFormat<DateTimeComponents> RFC_1123 = DateTimeComponents.Companion.Format(new SurveyStepLambda(23));
    /** UTC offsets without separators ("+0200", "Z"). */
    public static final DateTimeFormat<UtcOffset> OFFSET_BASIC = UtcOffset.Companion.Format(new SurveyStepLambda(16));
    /** UTC offsets with ':' ("+02:00", "Z"). */
    public static final DateTimeFormat<UtcOffset> OFFSET_ISO = UtcOffset.Companion.Format(new SurveyStepLambda(22));

    /**
     * Only holds the constants. Each format is built once when the class initialises and is then
     * shared by every caller.
     */
    private DateFormats() {
    }
}
