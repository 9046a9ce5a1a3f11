package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.ui.HomeActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: HomeActivity comes up through the manifest's LauncherApplication. Also the README's
 * start command, which writes what the home screen shows to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeStartTest {

    @Test
    public void homeActivityStartsThroughLauncherApplication() throws Exception {
        // Robolectric builds the application class the manifest names, so this holds only while
        // the manifest names LauncherApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LauncherApplication);
        FirstStartTest.returningUser();
        // Apps for the home screen's list to show under the clock.
        HomeAppListTest.registerApp("com.example.camera", "Camera");
        HomeAppListTest.registerApp("com.example.mail", "Mail");
        HomeAppListTest.registerApp("com.example.notes", "Notes");
        // Apps are registered before setup so the list has them when the activity is created.
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        assertFalse(activity.isFinishing());
        View decor = activity.getWindow().getDecorView();
        // A zero width or height would make Bitmap.createBitmap throw.
        assertTrue(decor.getWidth() > 0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // With NATIVE graphics mode the draw renders real pixels instead of a blank bitmap.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; without an existing target directory the
        // stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
