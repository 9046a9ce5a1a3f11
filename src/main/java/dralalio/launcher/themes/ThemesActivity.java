package dralalio.launcher.themes;

import app.core.HostActivity;

/**
 * The themes screen: the theme list and the screen information are built from it.
 */
public class ThemesActivity extends HostActivity {
}
