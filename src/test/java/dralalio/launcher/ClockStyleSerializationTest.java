package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.core.LocalDateSerializer;
import app.core.LocalTimeSerializer;
import app.core.TimeOfDay;

import dralalio.launcher.ataglance.AtAGlanceInfo;
import dralalio.launcher.ataglance.AtAGlanceStyleColor$PaletteColor;
import dralalio.launcher.ataglance.HorizontalClockStyle$Serialized;
import dralalio.launcher.ataglance.OverlapClockStyle$Serialized;
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import dralalio.launcher.text.RemoteFont;

import java.time.LocalTime;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * The stored format of the clock styles and of the time and date values.
 */
public class ClockStyleSerializationTest {
    /**
     * Json.Default leaves out values equal to their defaults, writes nulls explicitly and fails on
     * unknown keys, which the checks below depend on.
     */
    private static final Json JSON = Json.Default;
    private static final RemoteFont FONT = new RemoteFont("manrope", 5);

    /**
     * Encodes and decodes with the same serializer, so any field lost in either step breaks
     * equality.
     */
    private static Object roundTrip(KSerializer serializer, Object value) {
        return JSON.decodeFromString(serializer, JSON.encodeToString(serializer, value));
    }

    @Test
    public void overlapStyleRoundTripsDefaultsOptionalsAndNeedsRequired() {
        KSerializer serializer = OverlapClockStyle$Serialized.Companion.serializer();
        // Every field differs from its default, so the round trip checks each one.
        OverlapClockStyle$Serialized style = new OverlapClockStyle$Serialized("id-1", new AtAGlanceInfo(false), FONT,
                64, HorizontalClockAlignment.START, 3, 0.2f, new AtAGlanceStyleColor$PaletteColor(0xFF112233), null,
                false, 0.1f);
        assertEquals(style, roundTrip(serializer, style));

        String json = JSON.encodeToString(serializer, new OverlapClockStyle$Serialized("id-2", new AtAGlanceInfo(true),
                FONT, 64, HorizontalClockAlignment.CENTER, 3, 0.2f, null, null, true, 0f));
        // true for show_colon and 0f for the overlap are the defaults, so they are left out and
        // restored on decoding.
        assertFalse(json, json.contains("show_colon") || json.contains("divider_overlap_percentage"));
        OverlapClockStyle$Serialized read = (OverlapClockStyle$Serialized) JSON.decodeFromString(serializer, json);
        assertTrue(read.useColonAsDivider);
        assertEquals(0f, read.dividerOverlapPercentage, 0f);
        assertEquals(HorizontalClockAlignment.CENTER, read.horizontalAlignment);

        // secondary_color is written as an explicit null and has no default, so removing it must
        // fail; the leading comma assumes it is not the first key.
        String lacking = json.replace(",\"secondary_color\":null", "");
        MissingFieldException e = assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(serializer, lacking));
        assertTrue(e.getMissingFields().contains("secondary_color"));
    }

    @Test
    public void horizontalStyleRoundTripsAndNeedsEveryElement() {
        KSerializer serializer = HorizontalClockStyle$Serialized.Companion.serializer();
        HorizontalClockStyle$Serialized style = new HorizontalClockStyle$Serialized("id-3", new AtAGlanceInfo(true), FONT,
                40, null, new RemoteFont("gaegu", 7), 30, new AtAGlanceStyleColor$PaletteColor(0xFFFF0000), 4, -2);
        assertEquals(style, roundTrip(serializer, style));

        // The leading comma in the replaced text assumes this key is not the first one written.
        String lacking = JSON.encodeToString(serializer, style).replace(",\"minutes_text_vertical_offset\":-2", "");
        MissingFieldException e = assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(serializer, lacking));
        // Exactly the one removed field must be reported, so every element of this style is
        // required.
        assertEquals(java.util.List.of("minutes_text_vertical_offset"), e.getMissingFields());
    }

    @Test
    public void timeAndDateSurviveTheirSerializersAndRejectMalformedText() {
        TimeOfDay time = new TimeOfDay(LocalTime.of(7, 5, 30));
        assertEquals(time, roundTrip(LocalTimeSerializer.instance, time));
        // A leap day, to show that valid edge dates pass.
        kotlinx.datetime.LocalDate date = new kotlinx.datetime.LocalDate(2024, 2, 29);
        assertEquals(date, roundTrip(LocalDateSerializer.instance, date));

        // A value that is no string fails in the decoder; a string that is no time or date fails in the parse.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(LocalTimeSerializer.instance, "{\"h\":7}"));
        // A bare number is not a JSON string, so the decoder rejects it before any parse.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(LocalDateSerializer.instance, "20240229"));
        assertThrows(DateTimeFormatException.class, () -> JSON.decodeFromString(LocalTimeSerializer.instance, "\"25:61\""));
        // February 30 is no date, so the parse fails with the date-time error, not a serialization
        // error.
        assertThrows(DateTimeFormatException.class, () -> JSON.decodeFromString(LocalDateSerializer.instance, "\"2024-02-30\""));
    }
}
