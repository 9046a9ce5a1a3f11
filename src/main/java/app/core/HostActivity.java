package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity that sheets and dialogs are shown in; the launcher's own activities extend it.
 */
public class HostActivity extends AppCompatActivity {
}
