package dralalio.launcher.theming.wallpapers;

import android.widget.ImageView;

import app.core.HostActivity;

/**
 * The wallpaper collection screen; previewView shows the wallpaper being previewed.
 */
public class WallpaperCollectionActivity extends HostActivity {
    public ImageView previewView;
}
