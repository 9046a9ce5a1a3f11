package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ThemeStore;

import dralalio.launcher.R;
import dralalio.launcher.ataglance.AtAGlanceArea;
import dralalio.launcher.theming.WallpaperThemeManager;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The home screen: the manifest's MAIN and HOME activity.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTheme().applyStyle(((WallpaperThemeManager) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null)).getThemeStyle(), true);
        setContentView(R.layout.activity_home);
        AtAGlanceArea.show((ViewGroup) findViewById(R.id.home_root));
    }
}
