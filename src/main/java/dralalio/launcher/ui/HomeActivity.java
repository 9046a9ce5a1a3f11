package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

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
        HomePrompts.attach(this, (ViewGroup) findViewById(R.id.home_root));
    }
}
