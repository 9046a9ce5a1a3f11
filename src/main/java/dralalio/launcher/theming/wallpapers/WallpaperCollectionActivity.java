package dralalio.launcher.theming.wallpapers;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.HostActivity;
import app.core.WallpaperInsetsHandler;
import app.core.WallpaperLocationSheet;

import dralalio.launcher.R;

import kotlinx.coroutines.Job;

/**
 * The wallpaper collection screen: the motion layout that reveals its list, the list of
 * wallpapers, its header and the guideline the list ends at, the view that shows the wallpaper
 * being previewed and the one that shows a picked image, the progress bar of a loading image, and
 * whether an image is loading. Its WallpaperInsetsHandler pads it for the system bars and loads the
 * image picked from the header.
 */
public class WallpaperCollectionActivity extends HostActivity {
    public MotionLayout motionLayout;
    public RecyclerView recyclerView;
    public View headerView;
    public Guideline guideline;
    public ImageView previewView;
    public ImageView imageView;
    public ProgressBar progressBar;
    public boolean loadingFlag;
    private Job imageLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up.
        setContentView(R.layout.activity_wallpaper_collection);
        motionLayout = findViewById(R.id.wallpaper_motion_layout);
        recyclerView = findViewById(R.id.wallpaper_list);
        headerView = findViewById(R.id.wallpaper_header);
        guideline = findViewById(R.id.wallpaper_list_end);
        previewView = findViewById(R.id.wallpaper_preview);
        imageView = findViewById(R.id.wallpaper_picked_image);
        progressBar = findViewById(R.id.wallpaper_progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One handler serves both as the insets listener and as the picker's result callback.
        WallpaperInsetsHandler handler = new WallpaperInsetsHandler(this);
        ViewCompat.setOnApplyWindowInsetsListener(motionLayout, handler);
        // AndroidX requires registration before the activity is started, so it happens here and
        // not in the click.
        ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(), handler);
        // Offers only images.
        headerView.setOnClickListener(v -> picker.launch("image/*"));
        // A tap on the picked image asks where to set it, then applies it there.
        imageView.setOnClickListener(v -> {
            // Only a bitmap can be set. An empty view or any other drawable ignores the tap.
            if (imageView.getDrawable() instanceof BitmapDrawable) {
                new WallpaperLocationSheet(this, ((BitmapDrawable) imageView.getDrawable()).getBitmap()).show();
            }
        });
    }

    /** Keeps the job of the picked image's load; a newer pick cancels the one before. */
    public void trackImageLoad(Job job) {
        // Cancelling the older load keeps it from setting its image after a newer pick.
        if (imageLoad != null) {
            imageLoad.cancel(null);
        }
        imageLoad = job;
    }
}
