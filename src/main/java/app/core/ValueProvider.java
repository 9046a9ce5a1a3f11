/*
 * Supplies one object per kind when invoked as a Function0. Most are kotlinx.serialization
 * serializers and descriptors; others are UTC-offset formats, java.time offset formatters, a
 * disk-cache configuration, a URL Regex and a check for an active notification listener. kind is
 * fixed at construction and invoke switches on it each call, so most cases build a new object
 * every time. Kinds with no case, including negatives and 29 or more, fall to a list serializer of
 * MinutelyWeatherDataPoint.
 */
package app.core;

import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function1;

import android.os.StatFs;
import android.util.Patterns;

import dralalio.launcher.ataglance.ColorOverride;
import dralalio.launcher.ataglance.clock.VerticalClockView;
import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.themes.ThemeFont$Pro;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.time.format.DateTimeFormatterBuilder;

import java.io.File;

import kotlin.text.Regex;

import okio.FileSystem;
import okio.Path;
import java.lang.annotation.Annotation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // These defaults matter only to case 5; every other case returns without touching them.
        NotificationInfo notificationInfo = null;
        boolean present = false;
        switch (kind) {
            case 0:
                return new NamedSerializer("neo", ThemeFont$Pro.INSTANCE, new Annotation[0]);
            case 1:
                // Enum serializer for HideFavoritesLabelsOverride under the given serial name,
                // covering every constant that values() returns.
                return new NamedSerializer("dralalio.launcher.theming.HideFavoritesLabelsOverride", HideFavoritesLabelsOverride.values());
            case 2:
                // Each name is the serial name for the constant at the same position in values(),
                // so the first TextThemeMode constant is written as "light". The null entries mean
                // neither constant carries annotations.
                return EnumsKt.createMarkedEnumSerializer("dralalio.launcher.theming.TextThemeMode", TextThemeMode.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null});
            case 3:
                // Same pattern for ThemeShape, with three names matched in order to its constants.
                return EnumsKt.createMarkedEnumSerializer("dralalio.launcher.icon.icon_pack.nld_icon_pack.AdaptiveAnyconsShapeOverride", ThemeShape.values(), new String[]{"circle", "squircle", "rounded_square"}, new Annotation[][]{null, null, null});
            case 4:
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // The literal name is not blank, so this check never throws; it mirrors the guard
                // that descriptor builders apply to serial names.
                if (StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlinx.datetime.TimeBased");
                // One non-optional element, nanoseconds, described as a Long. The element count
                // passed below is the builder's name count, 1, and the type-parameter list is
                // empty.
                builder.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                return new BuiltSerialDescriptor("kotlinx.datetime.TimeBased", StructureKind.CLASS.INSTANCE, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(descriptors), builder);
            case 5:
                // True only when a listener is registered and its info field is set; a null
                // listener or null info gives false.
                NotificationListener notificationListener = NotificationListenerHolder.getListener();
                if (notificationListener != null) {
                    notificationInfo = notificationListener.info;
                }
                if (notificationInfo != null) {
                    present = true;
                }
                return Boolean.valueOf(present);
            case 6:
                return Boolean.TRUE;
            case 7:
                return new IndexedSerializer(1);
            case 8:
                return new ArrayListSerializer(UsageReport.FeedEntry.$serializer.INSTANCE);
            case 9:
                return new ArrayListSerializer(UsageReport.Launch.$serializer.INSTANCE);
            case 10:
                return new ArrayListSerializer(UsageReport.Notification.$serializer.INSTANCE);
            case 11:
                return new ArrayListSerializer(UsageReport.Activity.$serializer.INSTANCE);
            case 12:
                return new ArrayListSerializer(UsageReport.SurveyResponse.$serializer.INSTANCE);
            case 13:
                // Cases 13 and 14 build the same kind of offset format and differ only in the
                // SurveyStepLambda values handed to AnimatorAwaiter.configure.
                NodeBuilder nodeBuilder = new OffsetFormatBuilder(new Node(1));
                AnimatorAwaiter.configure(nodeBuilder, new Function1[]{new SurveyStepLambda(21)}, new SurveyStepLambda(22));
                return new UtcOffsetFormat(CommonUtils.wrapValue(nodeBuilder));
            case 14:
                NodeBuilder nodeBuilder2 = new OffsetFormatBuilder(new Node(1));
                AnimatorAwaiter.configure(nodeBuilder2, new Function1[]{new SurveyStepLambda(15)}, new SurveyStepLambda(16));
                return new UtcOffsetFormat(CommonUtils.wrapValue(nodeBuilder2));
            case 15:
                // Builds the parts directly, signed hours first and then minutes, and wraps their
                // list as the format's value.
                Node node = new Node(1);
                node.add(new SignedFormatPart(new BasicFormatPart(new OffsetHoursBlock())));
                node.add(new BasicFormatPart(new OffsetMinutesDirective()));
                return new UtcOffsetFormat(new ValueWrapper(node.items));
            case 16:
                // parseCaseInsensitive lets the zero text, such as "Z", also parse as "z".
                // appendOffsetId uses the "+HH:MM:ss" pattern with "Z" for a zero offset.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 17:
                // In "+HHmmss", minutes and seconds print only when non-zero, so +05:00 prints
                // "+05" and +05:30 prints "+0530"; a zero offset prints "Z".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 18:
                // Minutes are always printed, so +05:00 prints "+0500" and a zero offset prints
                // "+0000".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 19:
                FileSystem fileStore = CacheLocations.fileSystem;
                Path cacheDir = CacheLocations.cacheDir.resolve("coil3_disk_cache");
                // 10 MiB fallback, used when the volume cannot be queried.
                long maxSize = 10485760L;
                try {
                    File file = cacheDir.toFile();
                    // Creates the directory so StatFs can stat the path. StatFs throws for a path
                    // it cannot stat, and the catch then keeps the fallback.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume's total bytes, clamped to the range 10 MiB to 250 MiB. A 64
                    // GiB volume gives about 1.37 GB and is cut to 250 MiB; a 256 MiB volume gives
                    // about 5.4 MB and is raised to 10 MiB.
                    maxSize = RangesKt.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                    // keep the default size when the disk cannot be queried
                }
                return new DiskCacheConfig(maxSize, fileStore, cacheDir);
            case 20:
                // Wraps the platform's Patterns.WEB_URL pattern in a Kotlin Regex.
                return new Regex(Patterns.WEB_URL);
            case 21:
                return new ArrayListSerializer(new IndexedSerializer(3));
            case 22:
                // Cases 22 and 23 return the same companion serializer, and cases 24 through 27
                // the same ColorPattern.Color serializer.
                return ColorOverride.Companion.serializer();
            case 23:
                return ColorOverride.Companion.serializer();
            case 24:
                return new NamedSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", VerticalClockView.ColorPattern.Color.values());
            case 25:
                return new NamedSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", VerticalClockView.ColorPattern.Color.values());
            case 26:
                return new NamedSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", VerticalClockView.ColorPattern.Color.values());
            case 27:
                return new NamedSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", VerticalClockView.ColorPattern.Color.values());
            case 28:
                return new ArrayListSerializer(WallpaperInfo.$serializer.INSTANCE);
            // Reached by kind 29 and by any other value without a case.
            default:
                return new ArrayListSerializer(MinutelyWeatherDataPoint.$serializer.INSTANCE);
        }
    }
}
