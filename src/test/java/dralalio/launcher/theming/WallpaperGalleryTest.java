package dralalio.launcher.theming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallpaper gallery (the launcher settings open WallpaperCollectionActivity; the test
 * starts it directly): its header and list are padded for the system bars, an
 * image picked from the header shows progress and loads into the image view, and a tap on it sets
 * it as the wallpaper where the user marks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperGalleryTest {

    @Test
    public void insetsPadTheScreenAndPickedImageLoads() throws Exception {
        WallpaperCollectionActivity activity = Robolectric.setupActivity(WallpaperCollectionActivity.class);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 40, 0, 48)).build();
        // The system bars take 40 px at the top and 48 px at the bottom.
        ViewCompat.dispatchApplyWindowInsets(activity.motionLayout, insets);
        int material36 = activity.getResources().getDimensionPixelSize(R.dimen.material36);
        int material8 = activity.getResources().getDimensionPixelSize(R.dimen.material8);
        // The top inset is added to the header's base margin. The bottom inset goes to the list's
        // padding (plus material8) and, unchanged, to the guideline's end.
        assertEquals(material36 + 40, ((ViewGroup.MarginLayoutParams) activity.headerView.getLayoutParams()).topMargin);
        assertEquals(48 + material8, activity.recyclerView.getPaddingBottom());
        assertEquals(48, ((ConstraintLayout.LayoutParams) activity.guideline.getLayoutParams()).guideEnd);

        File image = new File(activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The file is written before the pick, so the returned uri names a real image. PNG is
            // lossless, so 100 is only a hint that is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.headerView.performClick();
        // Robolectric records the started pick instead of running it, and its result is fed back
        // by hand.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The image view shows at once. The progress bar hides only when the load ends, which the
        // loop waits for.
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        long deadline = System.currentTimeMillis() + 20000;
        while (activity.progressBar.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertNotNull(activity.imageView.getDrawable());

        // A tap on the picked image asks where to set it; marked Lock screen, Continue sets it
        // there alone (through the theme engine).
        int[] at = new int[2];
        activity.imageView.getLocationInWindow(at);
        // This is the centre of the image view in window coordinates, which is where the decor
        // view dispatches touches.
        float x = at[0] + activity.imageView.getWidth() / 2f;
        float y = at[1] + activity.imageView.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down/up pair sent through the decor view passes the parents' touch handling as a real
        // tap would, unlike performClick.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap posted, so the dialog is shown.
        ShadowLooper.idleMainLooper();
        View where = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        where.findViewWithTag(WallpaperManager.FLAG_LOCK).performClick();
        ArrayList<View> buttons = new ArrayList<>();
        where.findViewsWithText(buttons, activity.getText(R.string.button_continue), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        deadline = System.currentTimeMillis() + 20000;
        // The wallpaper is set asynchronously, so poll until the lock-screen bitmap appears.
        while (shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_LOCK) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_LOCK));
        // Only the lock screen was marked, so the home screen's wallpaper stays unset.
        assertNull(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
