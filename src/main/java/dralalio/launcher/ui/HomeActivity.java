package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.HomeOverlay;

import dralalio.launcher.R;
import dralalio.launcher.ataglance.AtAGlanceArea;

/**
 * The home screen: the manifest's MAIN and HOME activity.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AtAGlanceArea.show((ViewGroup) findViewById(R.id.home_root));
    }

    /** The layer over the home screen that overlays (the confetti) are added to. */
    public ConstraintLayout getOverlayContainer() { return HomeOverlay.container(findViewById(R.id.home_root)); }
}
