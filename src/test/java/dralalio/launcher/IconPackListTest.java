package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.core.IconPackEntry;
import app.core.IconPackLoader;
import app.core.InstalledIconPacks;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The icon pack list's source: IconPackLoader (from the registry) lists the Anycons styles, then the
 * installed packs that answer one of R.array.icon_pack_launchers' intents; a pack that answers
 * but is not installed is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class IconPackListTest {

    @Test
    public void anyconsStylesThenInstalledPacksAndNoPackThatIsNotInstalled() throws Exception {
        // The Pixel pack answers ADW's intent; the entries below add a second intent and a pack
        // that is not installed.
        PackageManager packageManager = installPixelPack();
        // A pack the system still resolves but whose package is not installed.
        ResolveInfo gone = new ResolveInfo();
        gone.activityInfo = new ActivityInfo();
        gone.activityInfo.packageName = "com.example.removedpack";
        gone.activityInfo.name = "com.example.removedpack.Themes";
        shadowOf(packageManager).addResolveInfoForIntent(new Intent("com.novalauncher.THEME"), gone);
        // The system does resolve the removed pack, so its absence below comes from the loader,
        // not the query.
        assertEquals(1, packageManager.queryIntentActivities(new Intent("com.novalauncher.THEME"), 0).size());
        // The pack also answers Apex's intent: it is still listed once.
        IntentFilter apex = new IntentFilter("com.anddoes.launcher.THEME");
        apex.addCategory(Intent.CATEGORY_DEFAULT);
        // Added to the same component as the ADW filter, so the pack answers two intents and must
        // still give one entry.
        shadowOf(packageManager).addIntentFilterForActivity(new ComponentName("com.example.iconpack", "com.example.iconpack.Themes"), apex);

        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        IconPackLoader loader = GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null);
        @SuppressWarnings("unchecked")
        List<IconPackEntry> entries = (List<IconPackEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                loader.loadLaunchers(new InstalledIconPacks(activity), null));

        List<String> ids = new ArrayList<>();
        for (IconPackEntry entry : entries) {
            ids.add(entry.id);
        }
        // All entries but the last are Anycons styles: 7 styles plus one installed pack makes 8
        // entries.
        int anycons = entries.size() - 1;
        assertEquals(7, anycons);
        for (int i = 0; i < anycons; i++) {
            assertEquals(activity.getString(R.string.anycons), entries.get(i).label);
        }
        // The installed pack comes last, once; com.example.removedpack is not listed.
        assertEquals("com.example.iconpack", ids.get(anycons));
        assertEquals("Pixel Pack", entries.get(anycons).label);
    }

    /** Installs the icon pack "Pixel Pack" (com.example.iconpack), answering ADW's theme intent. */
    static PackageManager installPixelPack() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo pack = new PackageInfo();
        pack.packageName = "com.example.iconpack";
        pack.applicationInfo = new ApplicationInfo();
        pack.applicationInfo.packageName = pack.packageName;
        pack.applicationInfo.nonLocalizedLabel = "Pixel Pack";
        shadowOf(packageManager).installPackage(pack);
        // The activity is registered before its filter is added, so queries for the ADW action
        // resolve to this component.
        ComponentName component = new ComponentName(pack.packageName, pack.packageName + ".Themes");
        shadowOf(packageManager).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter("org.adw.launcher.THEMES");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(packageManager).addIntentFilterForActivity(component, filter);
        return packageManager;
    }
}
