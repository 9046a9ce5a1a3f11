package app.core;

import android.view.View;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.target.ImageViewTarget;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * A tap on a wallpaper of the collection screen; kind 18 shows the wallpaper's image in the
 * screen's preview view.
 */
public final class WallpaperTask implements Function1 {
    public final int kind;
    public final WallpaperCollectionActivity activity;
    public final WallpaperInfo info;

    public WallpaperTask(int kind, WallpaperCollectionActivity activity, WallpaperInfo info) {
        this.kind = kind;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public Object invoke(Object view) {
        // Made visible before the request is queued, so the image lands in a shown view.
        activity.previewView.setVisibility(View.VISIBLE);
        ImageRequest request = new ImageRequest.Builder(activity).data(info.url).target(new ImageViewTarget(activity.previewView)).build();
        // enqueue returns at once; the image reaches the preview view later through the target.
        SingletonImageLoader.get(activity).enqueue(request);
        return Unit.INSTANCE;
    }
}
