package dralalio.launcher.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * A home activity that is disabled by default; enabling it for a moment gives the system a second
 * home app, so a HOME intent makes it ask which one to use. Opened itself, it just finishes.
 */
public final class FakeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started on its own there is nothing to show, so it closes at once.
        finish();
    }
}
