package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ataglance.AtAGlanceArea;
import dralalio.launcher.ataglance.AtAGlanceInfo;
import dralalio.launcher.ataglance.AtAGlanceStyleColor$PaletteColor;
import dralalio.launcher.ataglance.OverlapClockStyle$Serialized;
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import dralalio.launcher.ataglance.clock.OverlapClockView;
import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.ui.HomeActivity;

import java.time.LocalTime;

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
    private static final int PRIMARY = 0xFFFFFFFF;
    private static final int SECONDARY = 0xFF2196F3;

    private static void save(Object style) {
        String json = Json.Default.encodeToString(AtAGlanceArea.STYLE_SERIALIZER, style);
        RuntimeEnvironment.getApplication().getSharedPreferences(AtAGlanceArea.PREFS, Context.MODE_PRIVATE)
                .edit().putString(AtAGlanceArea.KEY_STYLE, json).commit();
    }

    private static View tile() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        ViewGroup root = activity.findViewById(R.id.home_root);
        assertEquals(1, root.getChildCount());
        return root.getChildAt(0);
    }

    private static OverlapClockView overlapClock(HorizontalClockAlignment alignment) {
        save(new OverlapClockStyle$Serialized("o", new AtAGlanceInfo(true), new RemoteFont("manrope", 7), 80,
                alignment, 4, 0.16f, new AtAGlanceStyleColor$PaletteColor(PRIMARY),
                new AtAGlanceStyleColor$PaletteColor(SECONDARY), true, 0f));
        LocalTime before = LocalTime.now();
        OverlapClockView clock = (OverlapClockView) tile();
        String shown = clock.formattedTime;
        assertTrue(shown, shown.equals(String.format("%02d:%02d", before.getHour(), before.getMinute()))
                || shown.equals(String.format("%02d:%02d", LocalTime.now().getHour(), LocalTime.now().getMinute())));
        assertEquals(alignment, clock.getHorizontalAlignment());
        // Both colours show, and the fattened secondary glyphs cut into the primary ones
        int primary = count(clock, PRIMARY);
        assertTrue(primary > 0 && count(clock, SECONDARY) > 0);
        clock.outlinePaint.setStrokeWidth(0f);
        clock.rebuildPaths();
        assertTrue(count(clock, PRIMARY) > primary);
        return clock;
    }

    private static int count(View view, int color) {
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
        int material8 = start.getResources().getDimensionPixelSize(R.dimen.material8);
        assertEquals(material8, ((ViewGroup.MarginLayoutParams) start.getLayoutParams()).getMarginStart());
        OverlapClockView center = overlapClock(HorizontalClockAlignment.CENTER);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) center.getLayoutParams()).getMarginStart());
    }
}
