package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * The wallpaper source, holding the listeners its wallpaper broadcasts go to. Where the system
 * has no wallpaper colour listener (before API 27), it receives the wallpaper-changed broadcasts
 * (the system's and Muzei's artwork change) and hands each to its listeners.
 */
public final class WallpaperSourceImpl extends BroadcastReceiver implements WallpaperSource {
    public final ListenerSet<BroadcastListener> listeners = new ListenerSet<>();

    public WallpaperSourceImpl(Context context) {
        // From API 27 nothing is registered here, and listeners get no broadcasts from this
        // receiver.
        if (!FeatureFlags.hasWallpaperColors) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
            filter.addAction("com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED");
            // Exported because the artwork change broadcast comes from another app.
            ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_EXPORTED);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (BroadcastListener listener : listeners.items) {
            // The action is passed along so a listener can tell a wallpaper change from an artwork
            // change.
            listener.onReceive(intent, intent.getAction());
        }
    }
}
