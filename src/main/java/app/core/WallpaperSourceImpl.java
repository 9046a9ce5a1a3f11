package app.core;

/**
 * The wallpaper source, holding the listeners its wallpaper broadcasts go to.
 */
public final class WallpaperSourceImpl implements WallpaperSource {
    public final ListenerSet<BroadcastListener> listeners = new ListenerSet<>();
}
