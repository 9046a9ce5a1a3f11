package dralalio.launcher.ataglance;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.BaseTile;
import app.core.ClockSource;
import app.core.ClockStyle;
import app.core.ClockTileData;
import app.core.DayOfWeekTile;
import app.core.FontStyle;
import app.core.GlanceTileData;
import app.core.MinimalistClockTile;
import app.core.RemoteFontLoader;
import app.core.SelectionOptions;
import app.core.TextStyleData;
import app.core.TileData;
import app.core.TileLayoutParams;
import app.core.TileContext;

import dralalio.launcher.R;
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import dralalio.launcher.ataglance.clock.OverlapClockView;
import dralalio.launcher.text.FontPreferences;
import dralalio.launcher.text.RemoteFont;

import java.time.LocalDateTime;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.json.Json;

import org.koin.core.context.GlobalContext;

/**
 * The home screen's at-a-glance area: shows the tile of the clock style saved under
 * {@link #KEY_STYLE} (JSON) in the {@link #PREFS} preferences. The overlap clock stands for a
 * missing style and for styles whose view is not in this program (the horizontal clock).
 */
public final class AtAGlanceArea {
    public static final String PREFS = "at_a_glance";
    public static final String KEY_STYLE = "clock_style";
    /**
     * The class array and the serializer array pair up by position, so a new style must be added
     * to both at the same index. A saved style of any other type fails to decode.
     */
    public static final KSerializer STYLE_SERIALIZER = new SealedClassSerializer("app.core.ClockStyle",
            JvmClassMappingKt.getKotlinClass(ClockStyle.class),
            new KClass[]{JvmClassMappingKt.getKotlinClass(OverlapClockStyle$Serialized.class),
                    JvmClassMappingKt.getKotlinClass(HorizontalClockStyle$Serialized.class),
                    JvmClassMappingKt.getKotlinClass(MinimalistTextStyle$Serialized.class),
                    JvmClassMappingKt.getKotlinClass(DayOfWeekStyle$Serialized.class)},
            new KSerializer[]{OverlapClockStyle$Serialized.Companion.serializer(),
                    HorizontalClockStyle$Serialized.Companion.serializer(),
                    MinimalistTextStyle$Serialized.Companion.serializer(),
                    DayOfWeekStyle$Serialized.Companion.serializer()});
    /**
     * Used when nothing is saved, and by show in place of any saved style it has no tile for, such
     * as the horizontal clock.
     */
    static final ClockStyle DEFAULT_STYLE = new OverlapClockStyle$Serialized("default", new AtAGlanceInfo(true),
            new RemoteFont("manrope", 7), 96, HorizontalClockAlignment.CENTER, 4, 0.16f, null, null, true, 0f);

    private AtAGlanceArea() {
    }

    public static ClockStyle savedStyle(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_STYLE, null);
        // A missing key gives the default. Malformed or unknown JSON makes decodeFromString throw,
        // and nothing here catches it.
        return json == null ? DEFAULT_STYLE : (ClockStyle) Json.Default.decodeFromString(STYLE_SERIALIZER, json);
    }

    /** Adds the tile of the saved style to root, in the chosen font and font size, and returns it. */
    public static View show(ViewGroup root) {
        ClockStyle style = savedStyle(root.getContext());
        // The root's context must be a ContextThemeWrapper, or this cast throws
        // ClassCastException.
        ContextThemeWrapper context = (ContextThemeWrapper) root.getContext();
        // This is the registry's SharedPreferences, not the PREFS file that holds the style; the
        // font and its scale are read from it.
        SharedPreferences prefs = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        FontPreferences fonts = new FontPreferences(prefs, new RemoteFontLoader(context, prefs));
        Typeface font = fonts.typeface();
        float scale = fonts.getScale();
        TileContext tileContext = new TileContext(false);
        // The clock comes from the registry (SingleRoute 19), which builds it from the saved style as well.
        ClockSource clockSource = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null);
        BaseTile tile;
        TileData data;
        if (style instanceof MinimalistTextStyle$Serialized) {
            MinimalistTextStyle$Serialized minimalist = (MinimalistTextStyle$Serialized) style;
            tile = new MinimalistClockTile(root, new SelectionOptions(), true);
            // Text sizes follow the font scale. For example, at scale 1.25 the small text becomes
            // round(16 × 1.25) = 20 and the large text becomes round(120 × 1.25) = 150.
            data = new ClockTileData(minimalist.primaryColor, minimalist.secondaryColor, new FontStyle(font),
                    Math.round(16 * scale), 0.05f, new FontStyle(Typeface.create(font, Typeface.BOLD)), Math.round(120 * scale), -0.02f, 24, 8, 16);
        } else if (style instanceof DayOfWeekStyle$Serialized) {
            DayOfWeekStyle$Serialized dayOfWeek = (DayOfWeekStyle$Serialized) style;
            tile = new DayOfWeekTile(root, new SelectionOptions(), true);
            data = new GlanceTileData(72f * scale, new TextStyleData(Typeface.create(font, Typeface.BOLD)), null, dayOfWeek.textColor,
                    dayOfWeek.separatorColor);
        } else {
            // Returns early because the overlap clock adds its own view and schedules its own
            // ticks, so the shared code below is skipped. Any style that is not an overlap clock
            // is drawn with DEFAULT_STYLE's settings.
            return showOverlapClock(root, style instanceof OverlapClockStyle$Serialized
                    ? (OverlapClockStyle$Serialized) style : (OverlapClockStyle$Serialized) DEFAULT_STYLE, font, scale);
        }
        // Added before the first tick, so the first bind runs on a view that is already in root.
        root.addView(tile.view, new TileLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tick(tile.view, () -> tile.bind(context, data, clockSource, tileContext));
        return tile.view;
    }

    private static Typeface typeface(Typeface family, RemoteFont font) {
        // The font's weight is multiplied by 100 and clamped to 1–1000, the range Typeface.create
        // accepts. For example, weight 7 gives 700 and weight 12 gives 1000.
        return Typeface.create(family, Math.max(1, Math.min(1000, font.weight * 100)), false);
    }

    private static View showOverlapClock(ViewGroup root, OverlapClockStyle$Serialized style, Typeface font, float scale) {
        Context context = root.getContext();
        // Inflated with attachToRoot false and then added below, so the view is returned directly
        // rather than root.
        OverlapClockView view = (OverlapClockView) LayoutInflater.from(context)
                .inflate(R.layout.at_a_glance_overlap_clock, root, false);
        root.addView(view);
        view.setHorizontalAlignment(style.horizontalAlignment);
        // Must follow setHorizontalAlignment, or the previous alignment is applied.
        view.applyAlignment();
        // Sizes in dp are multiplied by the font scale and rounded; a size of 96 at scale 1.25
        // becomes 120.
        view.setTextStyle(typeface(font, style.clockFont), Math.round(style.clockTextSizeDp * scale), style.characterOverlapPercentage,
                Math.round(style.overlapCutoutSizeDp * scale), style.useColonAsDivider, style.dividerOverlapPercentage);
        TileContext tileContext = new TileContext(false);
        // A null override, or a resolve that returns null, leaves the view's own colour in place.
        Integer primary = style.primaryColorOverride != null ? style.primaryColorOverride.resolve(context, tileContext) : null;
        Integer secondary = style.secondaryColorOverride != null ? style.secondaryColorOverride.resolve(context, tileContext) : null;
        if (primary != null) {
            view.primaryColor = ColorStateList.valueOf(primary);
        }
        if (secondary != null) {
            view.secondaryColor = ColorStateList.valueOf(secondary);
        }
        // Runs after both colours are assigned, so one update covers them both.
        view.updateColors();
        // Read once when the view is shown; a later change to the system's 24-hour setting is not
        // picked up by this view.
        view.set24HourFormat(DateFormat.is24HourFormat(context));
        tick(view, () -> view.setTime(LocalDateTime.now()));
        return view;
    }

    // Runs update now and again at the start of every minute while the view lives
    private static void tick(View view, Runnable update) {
        // Each call schedules exactly one next call, so calling tick twice for the same view
        // doubles the updates.
        update.run();
        long now = System.currentTimeMillis();
        // The delay runs to the next whole minute. For example, if now % 60000 is 42,500, the next
        // run comes 17,500 ms later, at the minute boundary.
        view.postDelayed(() -> tick(view, update), 60_000L - now % 60_000L);
    }
}
