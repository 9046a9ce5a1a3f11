package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ataglance.AtAGlanceArea;
import dralalio.launcher.ataglance.AtAGlanceInfo;
import dralalio.launcher.ataglance.AtAGlanceStyleColor$PaletteColor;
import dralalio.launcher.ataglance.DayOfWeekStyle$Serialized;
import dralalio.launcher.ataglance.MinimalistTextStyle$Serialized;
import dralalio.launcher.ataglance.OverlapClockStyle$Serialized;
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import dralalio.launcher.ataglance.clock.MinimalistTextClockView;
import dralalio.launcher.ataglance.clock.OverlapClockView;
import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.ui.HomeActivity;

import android.widget.TextView;

import app.core.TextShadow;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.Locale;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home screen shows the at-a-glance tile of the saved clock style with the current time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAtAGlanceTest {
    /**
     * These exact ARGB values are counted pixel by pixel. Anti-aliased edge pixels do not match,
     * so only solid glyph pixels count.
     */
    private static final int PRIMARY = 0xFFFFFFFF;
    private static final int SECONDARY = 0xFF2196F3;

    /**
     * Encodes with the same serializer the area reads with. commit writes at once, so the next
     * activity sees the style.
     */
    private static void save(Object style) {
        String json = Json.Default.encodeToString(AtAGlanceArea.STYLE_SERIALIZER, style);
        RuntimeEnvironment.getApplication().getSharedPreferences(AtAGlanceArea.PREFS, Context.MODE_PRIVATE)
                .edit().putString(AtAGlanceArea.KEY_STYLE, json).commit();
    }

    /**
     * The clock root must hold exactly one child: the tile of the saved style.
     */
    private static View tile() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        ViewGroup root = activity.findViewById(R.id.home_clock);
        assertEquals(1, root.getChildCount());
        return root.getChildAt(0);
    }

    private static OverlapClockView overlapClock(HorizontalClockAlignment alignment) {
        save(new OverlapClockStyle$Serialized("o", new AtAGlanceInfo(true), new RemoteFont("manrope", 7), 80,
                alignment, 4, 0.16f, new AtAGlanceStyleColor$PaletteColor(PRIMARY),
                new AtAGlanceStyleColor$PaletteColor(SECONDARY), true, 0f));
        // The time is taken before the tile is built, so assertNow can accept either side of a
        // minute change. The overlap clock uses zero-padded hours in 12-hour mode.
        String before = now(is24Hour() ? "HH:mm" : "hh:mm");
        OverlapClockView clock = (OverlapClockView) tile();
        assertNow(before, is24Hour() ? "HH:mm" : "hh:mm", clock.formattedTime);
        assertEquals(alignment, clock.getHorizontalAlignment());
        // Both colours show, and the fattened secondary glyphs cut into the primary ones
        int primary = count(clock, PRIMARY);
        assertTrue(primary > 0 && count(clock, SECONDARY) > 0);
        // The paths are built from the paint, so they must be rebuilt before the wider stroke
        // shows. Fewer pure-primary pixels then means the outline covers more of the primary
        // glyphs.
        clock.outlinePaint.setStrokeWidth(clock.outlinePaint.getStrokeWidth() * 3);
        clock.rebuildPaths();
        assertTrue(count(clock, PRIMARY) < primary);
        return clock;
    }

    private static int count(View view, int color) {
        // The view must already be laid out: createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int n = 0;
        for (int pixel : pixels) {
            n += pixel == color ? 1 : 0;
        }
        return n;
    }

    @Test
    public void overlapClockShowsAtStartAndCenter() {
        OverlapClockView start = overlapClock(HorizontalClockAlignment.START);
        // A start-aligned clock gets a material8 start margin; a centered one gets none.
        int material8 = start.getResources().getDimensionPixelSize(R.dimen.material8);
        assertEquals(material8, ((ViewGroup.MarginLayoutParams) start.getLayoutParams()).getMarginStart());
        OverlapClockView center = overlapClock(HorizontalClockAlignment.CENTER);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) center.getLayoutParams()).getMarginStart());
        // A dark secondary colour takes no shadow; only all-light colours take it.
        assertSame(TextShadow.NO_SHADOW, center.activeShadow);
        center.secondaryPaint.setColor(PRIMARY);
        // Shadows are only recomputed here, so the colour change alone would not switch them on.
        center.updateShadows();
        assertNotSame(TextShadow.NO_SHADOW, center.activeShadow);
    }

    private static boolean is24Hour() {
        return android.text.format.DateFormat.is24HourFormat(RuntimeEnvironment.getApplication());
    }

    private static String now(String pattern) {
        return java.time.format.DateTimeFormatter.ofPattern(pattern).format(LocalTime.now());
    }

    /** shown is the time in pattern, as it was at before or is now (the minute may turn in between). */
    private static void assertNow(String before, String pattern, String shown) {
        assertTrue(shown, shown.equals(before) || shown.equals(now(pattern)));
    }

    @Test
    public void minimalistTileShowsWeekdayBehindTimeAndDate() {
        save(new MinimalistTextStyle$Serialized("m", new AtAGlanceInfo(true), new AtAGlanceStyleColor$PaletteColor(PRIMARY),
                new AtAGlanceStyleColor$PaletteColor(SECONDARY)));
        // The chosen font size sizes the clock's text: 16 sp at a scale of 1.25.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putFloat("font_scale", 1.25f).commit();
        // The minimalist time is always read as 24-hour, whatever the device setting.
        String before = now("HH:mm");
        MinimalistTextClockView clock = tile().findViewById(R.id.clock);
        // Short standalone weekday in the default locale, upper-cased with the root locale so the
        // result does not depend on locale case rules.
        String weekday = LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault());
        assertEquals(weekday.toUpperCase(Locale.ROOT), clock.getBackgroundText());
        // The inner text is the time, then "  ·  ", then the date; only the part before the
        // separator is checked.
        assertNow(before, "HH:mm", clock.getInnerText().substring(0, clock.getInnerText().indexOf("  ·  ")));
        assertEquals(SECONDARY, clock.titlePaint.getColor());
        assertEquals(PRIMARY, clock.contentPaint.getColor());
        // 16 sp × 1.25 = 20 sp. At a system font scale of 1 that is 20 × density px, for example
        // 20 px at density 1 or 40 px at density 2.
        assertEquals(20 * clock.getResources().getDisplayMetrics().density, clock.contentPaint.getTextSize(), 0.01f);
        assertTrue(clock.getHeight() > 0 && count(clock, SECONDARY) > 0);
        // A tap on the time opens the alarms; with no clock app it says so, as an app launch does.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only an up event is sent, at x = 1 on the bottom pixel row, and the view acts on it
        // alone.
        clock.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, clock.getHeight() - 1, 0));
        assertEquals(clock.getContext().getString(R.string.error_app_not_available), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dayOfWeekTileShowsSeparatorsOnlyBetweenVisibleTexts() {
        save(new DayOfWeekStyle$Serialized("d", new AtAGlanceInfo(true), null, null));
        // This tile uses unpadded hours in 12-hour mode, "h:mm", unlike the overlap clock.
        String before = now(is24Hour() ? "HH:mm" : "h:mm");
        View tile = tile();
        TextView clock = tile.findViewById(R.id.clock);
        assertTrue(clock.getText().toString().startsWith(
                LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())));
        assertNow(before, is24Hour() ? "HH:mm" : "h:mm", ((TextView) tile.findViewById(R.id.time_text)).getText().toString());
        assertEquals(View.VISIBLE, tile.findViewById(R.id.date_text).getVisibility());
        // With time and date both shown, only the first separator is visible; the other two have
        // no visible text on both sides.
        assertEquals(View.VISIBLE, tile.findViewById(R.id.separator_1).getVisibility());
        assertEquals(View.GONE, tile.findViewById(R.id.separator_2).getVisibility());
        assertEquals(View.GONE, tile.findViewById(R.id.separator_3).getVisibility());
        // The day's size is recorded, so a later size rescales the current one
        assertEquals(clock.getTextSize(), (Float) clock.getTag(R.id.original_text_size), 0f);

        // The date is hidden and its separator goes with it, so no separator is left hanging.
        save(new DayOfWeekStyle$Serialized("d", new AtAGlanceInfo(false), null, null));
        tile = tile();
        assertEquals(View.GONE, tile.findViewById(R.id.date_text).getVisibility());
        assertEquals(View.GONE, tile.findViewById(R.id.separator_1).getVisibility());

        // The home widget's Show date switch, off, hides it as well.
        save(new DayOfWeekStyle$Serialized("d", new AtAGlanceInfo(true), null, null));
        // The stored switch overrides a style that shows the date.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("dralalio.launcher.key.SHOW_CALENDAR", false).commit();
        assertEquals(View.GONE, tile().findViewById(R.id.date_text).getVisibility());
    }
}
