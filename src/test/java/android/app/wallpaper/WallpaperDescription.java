package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the
 * SDK 35 jar lacks; without it, building a WallpaperManager in a test fails to link.
 */
public final class WallpaperDescription {
}
