package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.StatFs;

import app.core.CacheLocations;
import app.core.DiskCacheConfig;
import app.core.ImageLoadsKt;
import app.core.TextThemeMode;
import app.core.ValueProvider;

import dralalio.launcher.ataglance.AtAGlanceStyleColor$PaletteColor;
import dralalio.launcher.ataglance.clock.VerticalClockView;
import dralalio.launcher.themes.ThemeFont$Pro;

import java.io.File;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * ValueProvider's lazily built values: the serializers of the clock style, theme and font models,
 * and Coil's disk cache, which the image loader uses.
 */
@RunWith(RobolectricTestRunner.class)
public class LazyValuesTest {
    private static final Json JSON = Json.Default;

    /**
     * Checks that encoding gives exactly this JSON, and returns the decoded value for the caller
     * to compare.
     */
    private static Object roundTrip(int kind, Object value, String json) {
        KSerializer serializer = (KSerializer) new ValueProvider(kind).invoke();
        assertEquals(json, JSON.encodeToString(serializer, value));
        return JSON.decodeFromString(serializer, json);
    }

    @Test
    public void serializersEncodeAndDecodeTheirModels() {
        // The colour is only compared after a round trip, not against fixed JSON.
        AtAGlanceStyleColor$PaletteColor color = new AtAGlanceStyleColor$PaletteColor(0xFF112233);
        KSerializer colorOverride = (KSerializer) new ValueProvider(22).invoke();
        assertEquals(color, JSON.decodeFromString(colorOverride, JSON.encodeToString(colorOverride, color)));
        assertEquals(VerticalClockView.ColorPattern.Color.SECONDARY, roundTrip(24, VerticalClockView.ColorPattern.Color.SECONDARY, "\"SECONDARY\""));
        assertEquals(TextThemeMode.DARK, roundTrip(2, TextThemeMode.DARK, "\"dark\""));
        // Encodes as "{}", and decoding must give back the same singleton instance.
        assertSame(ThemeFont$Pro.INSTANCE, roundTrip(0, ThemeFont$Pro.INSTANCE, "{}"));
    }

    @Test
    public void malformedPayloadIsRejected() {
        KSerializer pattern = (KSerializer) new ValueProvider(25).invoke();
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(pattern, "\"TERTIARY\""));
        KSerializer colorOverride = (KSerializer) new ValueProvider(23).invoke();
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(colorOverride, "{\"color\":1}"));
    }

    @Test
    public void diskCacheTakesTwoPercentOfTheDiskWithinItsClamps() {
        String directory = new File(CacheLocations.cacheDir.resolve("coil3_disk_cache").toString()).getAbsolutePath();
        // ShadowStatFs uses 4096-byte blocks: 1000 blocks are 4,096,000 bytes, and 2% is 81,920,
        // so the 10 MiB floor applies.
        ShadowStatFs.registerStats(directory, 1000, 1000, 1000);
        assertEquals(10L * 1024 * 1024, ((DiskCacheConfig) new ValueProvider(19).invoke()).getMaxSize());
        // 1 << 24 blocks are 64 GiB, and 2% is about 1.28 GiB, so the 250 MiB ceiling applies.
        ShadowStatFs.registerStats(directory, 1 << 24, 1 << 24, 1 << 24);
        assertEquals(250L * 1024 * 1024, ((DiskCacheConfig) new ValueProvider(19).invoke()).getMaxSize());
        ShadowStatFs.registerStats(directory, 1 << 20, 1 << 20, 1 << 20);
        StatFs stats = new StatFs(directory);
        // Computed from StatFs itself: 1 << 20 blocks are 4 GiB, and 2% is 85,899,345 bytes, about
        // 81.9 MiB.
        long twoPercent = (long) (0.02 * (stats.getBlockSizeLong() * stats.getBlockCountLong()));
        // Guards that this middle case really lies between the clamps, so it tests the 2% rule.
        assertTrue(twoPercent > 10L * 1024 * 1024 && twoPercent < 250L * 1024 * 1024);
        assertEquals(twoPercent, ((DiskCacheConfig) new ValueProvider(19).invoke()).getMaxSize());
        // The image loader keeps its downloads in this cache.
        assertTrue(ImageLoadsKt.imageLoaderOf(RuntimeEnvironment.getApplication()).getDiskCache() instanceof DiskCacheConfig);
    }
}
