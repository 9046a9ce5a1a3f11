package dralalio.launcher.theming.wallpapers;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.core.HostActivity;

/**
 * The wallpaper collection screen: the motion layout that reveals its list, the list of
 * wallpapers, its header and the guideline the list ends at, the view that shows the wallpaper
 * being previewed and the one that shows a picked image, and whether an image is loading.
 */
public class WallpaperCollectionActivity extends HostActivity {
    public MotionLayout motionLayout;
    public RecyclerView recyclerView;
    public View headerView;
    public Guideline guideline;
    public ImageView previewView;
    public ImageView imageView;
    public boolean loadingFlag;
}
