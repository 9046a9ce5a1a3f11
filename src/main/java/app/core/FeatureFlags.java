package app.core;

import android.os.Build;

/**
 * Build-time switches, and the platform features of the device's Android version.
 */
public final class FeatureFlags {
    /** The 51 to 52 migration copies the custom icons that App and Shortcut rows mark with bit 64. */
    public static final boolean migrateIconFlags = true;
    /** The system has the home role (RoleManager, API 29), which the launcher asks for to become the default home. */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 29;

    /** Wallpaper IDs (WallpaperManager.getWallpaperId, setBitmap's ID): API 24. */
    public static final boolean hasWallpaperIds = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    /** WallpaperColors and their change listener: API 27. */
    public static final boolean hasWallpaperColors = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

    /** The Anycons shape picker shows its preview row above the shapes. */
    public static final boolean SHAPE_PICKER = true;

    /** Whether a TypefaceSpan can be made from a Typeface (API 28). */
    public static final boolean typefaceSpanSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    /** A night mode setting of the system that AppCompat can follow: API 28. */
    public static final boolean canFollowSystemNightMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    /** The system-wide dark theme: API 29. */
    public static final boolean hasSystemDarkMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /** The system's dynamic colours (system_accent1_500 and the like): API 31. */
    public static final boolean hasDynamicColors = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

    /** AppWidgetProviderInfo.widgetFeatures: API 28. */
    public static final boolean hasResizeApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    /** Context.getDisplay: API 30. */
    public static final boolean hasDisplayApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

    /** The API 31 calls: VibratorManager, Display.getRoundedCorner, the widget cell sizes and resize limits, PendingIntent's kind. */
    public static final boolean hasModernApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

    /** Bundle.deepCopy: API 26. */
    public static final boolean hasBundleDeepCopy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    /** The splash screen style option of an activity launch: API 33. */
    public static final boolean hasSplashScreenStyle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

    /** Experimental parts (the registry's DebugTools): off unless set before the registry is built. */
    public static boolean experimental;

    /**
     * Never instantiated; every member is static. The SDK_INT flags are read once, when the class
     * loads, and stay fixed while the process runs. Code behind a false flag must not touch the
     * newer API at all, because those classes or methods do not exist on older systems. Only
     * experimental can change at run time.
     */
    private FeatureFlags() {
    }
}
