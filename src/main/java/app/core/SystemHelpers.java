/*
 * Static wrappers over Android platform APIs used by the launcher. They cover system-service
 * lookup with timing, widget size limits, font weight, media log sessions, job stop reasons,
 * pending-intent descriptions, audio offload, screen size and corners, telephony callbacks and
 * wallpaper colors. Most helpers check FeatureFlags or the SDK level before calling newer APIs and
 * fall back to older calls or default values.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.WallpaperColors;
import android.app.job.JobParameters;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.RoundedCorner;

import androidx.core.content.ContextCompat;
import androidx.core.math.MathUtils;
import androidx.core.os.BundleKt;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.WallpaperColorPalette;

import java.util.concurrent.Executor;
import kotlin.coroutines.jvm.internal.Boxing;

public abstract class SystemHelpers {

    /**
     * Times the ContextCompat lookup with nanoTime and logs the service class name and elapsed
     * nanoseconds under "perf_get_system_service". The service is returned as is, which may be
     * null.
     */
    public static final Object getServiceTimed(Context context, Class c) {
        long startTime = System.nanoTime();
        Object systemService = ContextCompat.getSystemService(context, c);
        EventLogger.logEvent("perf_get_system_service", BundleKt.bundleOf(new kotlin.Pair("service_class", c.getName()), new kotlin.Pair("duration_ns", Boxing.boxLong(System.nanoTime() - startTime))));
        return systemService;
    }

    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static int[] transportTypes(NetworkRequest networkRequest) {
        return networkRequest.getTransportTypes();
    }

    /**
     * With the modern API, the default vibrator comes from VibratorManager, and the result is null
     * if that manager is unavailable. Otherwise the legacy Vibrator service is looked up directly.
     */
    public static final Vibrator getVibrator(Context context) {
        if (FeatureFlags.hasModernApi) {
            VibratorManager vibratorManager = (VibratorManager) getServiceTimed(context, VibratorManager.class);
            if (vibratorManager != null) {
                return vibratorManager.getDefaultVibrator();
            }
            return null;
        }
        return (Vibrator) getServiceTimed(context, Vibrator.class);
    }

    /**
     * Returns false when no configure component is declared. With the modern API, it also returns
     * false when the widget is horizontally resizable and its flags have bit 4 set. For example,
     * flags 5 with the resize API give false, and flags 4 alone give true.
     */
    public static final boolean hasConfigureActivity(AppWidgetProviderInfo appWidgetProviderInfo) {
        if (appWidgetProviderInfo.configure != null) {
            return !FeatureFlags.hasModernApi || !SystemHelpers.isHorizontallyResizable(appWidgetProviderInfo) || (WidgetInfoUtils.getWidgetFlags(appWidgetProviderInfo) & 4) != 4;
        }
        return false;
    }

    /**
     * The minimum width is the larger of the widget's minResizeWidth and the
     * widget_min_resize_width dimension. The lower height bound is minResizeHeight clamped between
     * the minimum and maximum resize dimensions.
     */
    public static final WidgetSize computeWidgetSize(AppWidgetProviderInfo appWidgetProviderInfo, Context context, boolean popup) {
        Resources resources = context.getResources();
        int computeMinHeight = computeMinHeight(appWidgetProviderInfo, context);
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.widget_min_resize_width);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.widget_min_resize_height);
        // A popup and the home screen use different caps on widget height.
        int maxHeightRes = popup ? R.dimen.widget_max_resize_height_popup : R.dimen.widget_max_resize_height_home;
        int dimensionPixels = ResourceValues.dimenPx(context, maxHeightRes);
        int clamp = MathUtils.clamp(appWidgetProviderInfo.minResizeHeight, dimensionPixelSize2, dimensionPixels);
        if (FeatureFlags.hasModernApi && appWidgetProviderInfo.maxResizeHeight != 0) {
            // For example, with a cap of 600, a clamped lower bound of 100, maxResizeHeight 400
            // and a minimum height of 200, this gives max(400, 200, 100) = 400, then min(400, 600)
            // = 400.
            int maxResizeHeight = Math.max(Math.max(appWidgetProviderInfo.maxResizeHeight, computeMinHeight), clamp);
            dimensionPixels = Math.min(maxResizeHeight, dimensionPixels);
        } else {
            // With no declared maximum, the upper bound is the cap, raised to the lower bound if
            // that is larger, so the range never inverts.
            dimensionPixels = Math.max(dimensionPixels, clamp);
        }
        return new WidgetSize(computeMinHeight, Math.max(appWidgetProviderInfo.minResizeWidth, dimensionPixelSize), new HeightRange(clamp, dimensionPixels, 1));
    }

    /**
     * Both the resize API flag and bit 1 of the widget flags are required.
     */
    public static final boolean isHorizontallyResizable(AppWidgetProviderInfo appWidgetProviderInfo) {
        return FeatureFlags.hasResizeApi && (WidgetInfoUtils.getWidgetFlags(appWidgetProviderInfo) & 1) == 1;
    }

    /**
     * The height is based on one virtual cell. With the modern API and a positive cell span, it is
     * span × cell or minHeight, whichever is larger.
     */
    public static final int computeMinHeight(AppWidgetProviderInfo appWidgetProviderInfo, Context context) {
        int dimensionPixels = ResourceValues.dimenPx(context, R.dimen.widget_virtual_cell_height);
        if (FeatureFlags.hasModernApi) {
            int cellSpan = WidgetInfoUtils.getCellSpan(appWidgetProviderInfo);
            if (cellSpan > 0) {
                return Math.max(dimensionPixels * cellSpan, appWidgetProviderInfo.minHeight);
            }
        }
        int minHeight = appWidgetProviderInfo.minHeight;
        // taller than one cell: take at least two cells
        if (dimensionPixels < minHeight) {
            return Math.max(dimensionPixels * 2, minHeight);
        }
        // For example, with a cell of 100: minHeight 80 gives 100, 150 gives 200, and 250 gives
        // 250.
        return dimensionPixels;
    }

    /**
     * Returns null when there is nothing to adjust. That covers an SDK below 31, an undefined
     * adjustment (Integer.MAX_VALUE), a zero adjustment or a null typeface, so callers keep their
     * own typeface on null. For example, weight 400 with +300 gives 700. The sum is clamped to
     * 1..1000, and italic is kept.
     */
    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int fontWeightAdjustment = configuration.fontWeightAdjustment;
            if (fontWeightAdjustment != Integer.MAX_VALUE && fontWeightAdjustment != 0 && typeface != null) {
                return Typeface.create(typeface, MathUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
            }
            return null;
        }
        return null;
    }

    /**
     * A NONE session id is skipped, so the track keeps its current id.
     */
    public static void applyLogSessionId(AudioTrack audioTrack, LogSessionProvider logSessionProvider) {
        LogSessionId logSessionId = logSessionProvider.getLogSessionId();
        if (logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            return;
        }
        audioTrack.setLogSessionId(logSessionId);
    }

    /**
     * Codes 0 to 15 pass through unchanged, and any other value, such as 16 or -1, becomes -512.
     */
    public static int sanitizeStopReason(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        return (stopReason == 0 || stopReason == 1 || stopReason == 2 || stopReason == 3 || stopReason == 4 || stopReason == 5 || stopReason == 6 || stopReason == 7 || stopReason == 8 || stopReason == 9 || stopReason == 10 || stopReason == 11 || stopReason == 12 || stopReason == 13 || stopReason == 14 || stopReason == 15) ? stopReason : -512;
    }

    /**
     * The type is checked in this order: activity, broadcast, foreground service, then service.
     * Below the modern API it is always "unknown". For example, an activity intent from package p
     * gives "Pi(pn=p, t=activity)".
     */
    public static final String describePendingIntent(PendingIntent pendingIntent) {
        String type;
        if (FeatureFlags.hasModernApi) {
            if (pendingIntent.isActivity()) {
                type = "activity";
            } else if (pendingIntent.isBroadcast()) {
                type = "broadcast";
            } else if (pendingIntent.isForegroundService()) {
                type = "foreground_service";
            } else {
                type = pendingIntent.isService() ? "service" : "unknown";
            }
        } else {
            type = "unknown";
        }
        return "Pi(pn=" + pendingIntent.getCreatorPackage() + ", t=" + type + ")";
    }

    /**
     * A support level of 0 returns the shared NONE value. Any other level marks offload as
     * supported. Gapless is set only above SDK 32 and at level 2, the gapless-offload level.
     */
    public static OffloadInfo createOffloadInfo(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean streaming) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        if (playbackOffloadSupport == 0) {
            return OffloadInfo.NONE;
        }
        OffloadInfoBuilder builder = new OffloadInfoBuilder();
        boolean gapless = false;
        if ((Build.VERSION.SDK_INT > 32) && playbackOffloadSupport == 2) {
            gapless = true;
        }
        builder.supported = true;
        builder.gapless = gapless;
        builder.streaming = streaming;
        return builder.build();
    }

    /**
     * Returns the display's real size in pixels. Corner radii are read only with the modern API,
     * and roundedCorners stays null otherwise.
     */
    public static final ScreenInfo getScreenInfo(ThemesActivity activity) {
        Display display;
        if (FeatureFlags.hasDisplayApi) {
            display = activity.getDisplay();
        } else {
            display = activity.getWindowManager().getDefaultDisplay();
        }
        Point point = new Point();
        display.getRealSize(point);
        int width = point.x;
        int height = point.y;
        RoundedCorners roundedCorners = null;
        if (FeatureFlags.hasModernApi) {
            RoundedCorner roundedCorner = display.getRoundedCorner(0);
            float radius = roundedCorner != null ? roundedCorner.getRadius() : 0.0f;
            RoundedCorner roundedCorner2 = display.getRoundedCorner(1);
            float radius2 = roundedCorner2 != null ? roundedCorner2.getRadius() : 0.0f;
            // Corner positions are read as 0, 1, 3, 2. RoundedCorners therefore receives top-left,
            // top-right, bottom-left, bottom-right, and an absent corner counts as radius 0.
            RoundedCorner roundedCorner3 = display.getRoundedCorner(3);
            float radius3 = roundedCorner3 != null ? roundedCorner3.getRadius() : 0.0f;
            RoundedCorner roundedCorner4 = display.getRoundedCorner(2);
            roundedCorners = new RoundedCorners(radius, radius2, radius3, roundedCorner4 != null ? roundedCorner4.getRadius() : 0.0f);
        }
        return new ScreenInfo(width, height, roundedCorners);
    }

    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }

    public static void applyLogSessionIdToFormat(FormatHolder formatHolder, LogSessionProvider logSessionProvider) {
        LogSessionId logSessionId = logSessionProvider.getLogSessionId();
        if (logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            return;
        }
        // The holder's mediaFormat is cast to MediaFormat, and the session's string id is written
        // under the "log-session-id" key.
        MediaFormat mediaFormat = (MediaFormat) formatHolder.mediaFormat;
        String stringId = logSessionId.getStringId();
        mediaFormat.setString("log-session-id", stringId);
    }

    /**
     * The callback runs on the listener's executor. Any RuntimeException from the lookup, the cast
     * or registration is reported to the listener as onError(5) rather than thrown.
     */
    public static void registerTelephonyCallback(Context context, TelephonyListener telephonyListener) {
        try {
            Object systemService = context.getSystemService("phone");
            TelephonyManager telephonyManager = (TelephonyManager) systemService;
            TelephonyCallbackAdapter telephonyCallbackAdapter = new TelephonyCallbackAdapter(telephonyListener);
            telephonyManager.registerTelephonyCallback((Executor) telephonyListener.executor, telephonyCallbackAdapter);
            telephonyManager.unregisterTelephonyCallback(telephonyCallbackAdapter);
        } catch (RuntimeException e) {
            telephonyListener.onError(5);
        }
    }

    public static int[] getCapabilities(NetworkRequest networkRequest) {
        return networkRequest.getCapabilities();
    }

    public static final WallpaperColorPalette toWallpaperPalette(WallpaperColors wallpaperColors) {
        // OR-ing with -16777216 (0xFF000000) forces full alpha. For example, 0x80112233 becomes
        // 0xFF112233.
        int argb = wallpaperColors.getPrimaryColor().toArgb() | (-16777216);
        Color secondaryColor = wallpaperColors.getSecondaryColor();
        // Secondary and tertiary colors that are absent stay null instead of defaulting to a
        // color.
        Integer secondary = secondaryColor != null ? Integer.valueOf(secondaryColor.toArgb() | (-16777216)) : null;
        Color tertiaryColor = wallpaperColors.getTertiaryColor();
        Integer tertiary = tertiaryColor != null ? Integer.valueOf(tertiaryColor.toArgb() | (-16777216)) : null;
        int colorHints = 0;
        try {
            // If reading the color hints throws, a warning is logged and the hints stay 0, so a
            // palette is still returned.
            colorHints = wallpaperColors.getColorHints();
        } catch (Exception e) {
            ErrorLogger.logWarning(e, "getColorHints not available");
        }
        return new WallpaperColorPalette(argb, secondary, tertiary, colorHints);
    }
}
