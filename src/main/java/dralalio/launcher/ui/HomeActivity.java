package dralalio.launcher.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dralalio.launcher.R;

/**
 * The home screen: the manifest's MAIN and HOME activity.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
