package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.core.AppLinkTester;
import app.core.IconShapeSettings;
import app.core.IconPackState;
import app.core.ItemRecord;
import app.core.ItemRecordDao;
import app.core.ListPreference;
import app.core.NormalizedLabel;
import app.core.SettingsDialog;
import app.core.TermsUpdate;
import app.core.UsageQuery;
import app.core.WallpaperColorPref;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.HomeActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * BlockDispatcher's settings sheets, the new-terms sheet and the app-link error, opened over
 * HomeActivity with the components the registry holds.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockSheetsTest {

    /**
     * Icon shape: squircle (3) is the default; a new shape and the reshape switch are stored on
     * close, and the app database is rebuilt with the cached icons of installed apps cleared.
     */
    @Test
    public void iconShapeSheetStoresShapeAndReshapeAndClearsCachedIcons() throws Exception {
        HomeActivity activity = start();
        Database database = component(Database.class);
        ItemRecordDao apps = database.getItemRecordDao();
        UserHandle user = Process.myUserHandle();
        // The record keeps the user's serial number so it matches the activity installed for that
        // user.
        long serial = activity.getSystemService(UserManager.class).getSerialNumberForUser(user);
        ActivityInfo info = new ActivityInfo();
        info.packageName = "com.example.alpha";
        info.name = "com.example.alpha.MainActivity";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // LauncherActivityInfo has no public constructor, so it is built by reflection;
        // registering it makes the app count as installed.
        shadowOf(activity.getSystemService(LauncherApps.class)).addActivity(user, ReflectionHelpers.callConstructor(
                LauncherActivityInfo.class, ClassParameter.from(Context.class, activity),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(info, null, user))));
        // Database work runs off the main thread and is waited for before the sheet opens.
        background(() -> UsageQuery.execute(database, false, true, connection -> {
            // The icon bytes start non-empty so the rebuild's clearing shows as length 0.
            apps.insertAdapter.insert(connection, new ItemRecord(1, info.packageName, info.name, serial, 0,
                    new byte[] {1, 2, 3}, 0, 1L, 0L, 0L, 0L, "Alpha", new NormalizedLabel("alpha"), 0L, 0, 0, 0, null, "A"));
            return null;
        }));

        IconShapeSettings settings = component(IconShapeSettings.class);
        // With an icon pack chosen, the sheet notes that the shape applies to icons it lacks.
        component(SharedPreferences.class).edit().putString(app.core.IconPickerState.KEY_ICON_PACK, "pack").commit();
        ListPreference sheet = settings.showShapeSheet(activity, component(IconPackState.class));
        assertNotNull(Views.findText(sheet.root, activity.getString(R.string.icon_shape_notice)));
        assertTrue(Views.checked(row(sheet, 3)));
        // The row tagged Integer.MIN_VALUE is the reshape switch; the click turns reshape on, as
        // asserted below.
        row(sheet, Integer.MIN_VALUE).performClick();
        row(sheet, 2).performClick();
        idle();
        // Default 3 makes a missing value read as squircle, so only a stored 2 passes.
        assertEquals(2, component(SharedPreferences.class).getInt("dralalio.launcher.key.ICON_SHAPE", 3));
        assertTrue(settings.reshape);
        // The rebuild is asynchronous: poll up to 100 times, 50 ms apart (about 5 seconds), until
        // the icon bytes are gone.
        for (int i = 0; i < 100 && background(() -> apps.getAll()[0].iconData.length) != 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, (int) background(() -> apps.getAll()[0].iconData.length));
        // Only the icon is cleared; the label survives the rebuild.
        assertEquals("Alpha", background(() -> apps.getAll()[0].label));
    }

    /**
     * Runs the task on a new thread and waits for it; a failure comes back wrapped in
     * ExecutionException.
     */
    private static <T> T background(Callable<T> task) throws Exception {
        return Executors.newSingleThreadExecutor().submit(task).get();
    }

    /** Wallpaper colour mode: the chosen mode goes to the theme manager, which stores it; the home screen is built again in it. */
    @Test
    public void wallpaperColorModeIsStored() {
        HomeActivity activity = start();
        WallpaperThemeManager manager = component(WallpaperThemeManager.class);
        ListPreference sheet = new WallpaperColorPref(activity, manager).show();
        row(sheet, 2).performClick();
        idle();
        // 2 is the tag of the row clicked above.
        assertEquals(2, manager.getTextThemeModeStrategy());
        android.app.Activity home = ((app.core.AppRepositoryImpl) component(app.core.AppRepository.class)).getHost();
        // The repository's host is a different activity, which shows the home screen was built
        // again.
        assertNotSame(activity, home);
        android.util.TypedValue value = new android.util.TypedValue();
        home.getTheme().resolveAttribute(R.attr.onWallpaperColor, value, true);
        // In mode 2, onWallpaperColor must resolve to the dark colour.
        assertEquals(home.getColor(R.color.on_wallpaper_dark), value.data);
    }

    /** The new-terms sheet cannot be cancelled. */
    @Test
    public void newTermsSheetCannotBeDismissed() {
        HomeActivity activity = start();
        ListPreference sheet = new TermsUpdate("https://home.example/terms/changes").show(activity);
        assertFalse(shadowOf(sheet.dialog).isCancelable());
        // A back press must leave the sheet showing.
        sheet.dialog.onBackPressed();
        idle();
        assertTrue(sheet.dialog.isShowing());
    }

    /** An app link that no app opens ends in the error dialog. */
    @Test
    public void untakenAppLinkShowsTheError() {
        HomeActivity activity = start();
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, which is what leaves the link untaken.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingsDialog dialog = new AppLinkTester(activity).show();
        EditText input = dialog.input;
        input.setText("https://home.example/app-link/test");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        Dialog error = ShadowDialog.getLatestDialog();
        // The message is formatted with the link itself.
        assertNotNull(Views.findText(error.getWindow().getDecorView(),
                activity.getString(R.string.error_app_link_not_handled, "https://home.example/app-link/test")));
    }

    private static HomeActivity start() {
        FirstStartTest.returningUser();
        return Robolectric.setupActivity(HomeActivity.class);
    }

    private static <T> T component(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    /**
     * Entries match on their tag with equals, so Integer keys only find Integer tags.
     */
    private static View row(ListPreference list, Object key) {
        for (Object entry : list.entries) {
            if (key.equals(((View) entry).getTag())) {
                return (View) entry;
            }
        }
        throw new AssertionError("no row " + key);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
