package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.core.AnalyticsTrackerImpl;
import app.core.SesameIntegration;

import dralalio.launcher.ui.HomeActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sesame shortcuts in the toolbar search: with the Sesame app installed, the
 * tracker reporting availability and the permission prompt seen, the integration connects and the
 * shortcuts that match the query show as rows with their icons.
 */
@RunWith(RobolectricTestRunner.class)
public class SesameSearchTest {
    private static final String ICON = "content://ninja.sesame.app.edge/icons/mail";

    private static <T> T get(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    @Before
    public void giveSesameAShortcut() {
        SesameShortcut shortcut = new SesameShortcut();
        shortcut.id = "mail-inbox";
        shortcut.type = "quickSearch";
        shortcut.componentName = "com.example.mail/.InboxActivity";
        shortcut.iconUri = ICON;
        shortcut.plainLabel = "Mail inbox";
        // Each test starts with this one shortcut.
        SesameFrontend.setShortcutsForTest(List.of(shortcut));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The icon is a 4×4 PNG. The quality argument does not matter for lossless PNG.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(Uri.parse(ICON), () -> new ByteArrayInputStream(png.toByteArray()));
    }

    /** Starts the home screen; the tracker then reports availability, and the query is typed. */
    private static HomeActivity search(boolean sesameInstalled, String query) {
        Application application = RuntimeEnvironment.getApplication();
        if (sesameInstalled) {
            PackageInfo sesame = new PackageInfo();
            sesame.packageName = "ninja.sesame.app.edge";
            // A package with Sesame's name is what the integration looks for. Without it, the
            // integration stays disconnected.
            shadowOf(application.getPackageManager()).installPackage(sesame);
        }
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        get(SesameIntegration.class).setPermissionPromptSeen(true);
        ((AnalyticsTrackerImpl) get(AnalyticsTracker.class)).setState(new AnalyticsTrackerImpl.State(false, true));
        ((EditText) activity.findViewById(R.id.toolbar_text)).setText(query);
        // Idling runs the connection and the search before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(HomeActivity activity, String label) {
        RecyclerView list = activity.findViewById(R.id.app_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched by label. Returns null when no attached row has the label.
            if (label.equals(((TextView) row.findViewById(R.id.app_label)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void sesameInstalledConnectsAndItsShortcutsShowWithTheirIcons() {
        HomeActivity activity = search(true, "inbox");
        assertTrue(get(SesameIntegration.class).connected);
        View row = row(activity, "Mail inbox");
        assertNotNull(row);
        assertNotNull(((ImageView) row.findViewById(R.id.app_icon)).getDrawable());
    }

    @Test
    public void sesameNotInstalledStaysDisconnectedAndShowsNoShortcuts() {
        HomeActivity activity = search(false, "inbox");
        assertFalse(get(SesameIntegration.class).connected);
        assertEquals(null, row(activity, "Mail inbox"));
    }

    @Test
    public void aSystemStateChangeClearsTheShortcutCache() {
        search(true, "inbox");
        LruCache<?, ?> cache = (LruCache<?, ?>) get(SesameIntegration.class).shortcutCache.getValue();
        // After one search the cache holds exactly the one shortcut.
        assertEquals(1, cache.size());
        get(SharedPreferences.class).edit().putString("dralalio.launcher.key.SYSTEM_STATE", "changed").commit();
        // The check runs right after commit without idling, so the cache must be cleared as the
        // value is written.
        assertEquals(0, cache.size());
    }
}
