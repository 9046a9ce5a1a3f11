package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Looper;
import android.os.Process;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.core.ActionDispatcher2;
import app.core.CalendarPrompt;
import app.core.AnalyticsSettings;
import app.core.OptionsSheet;
import app.core.SettingsDialog;
import app.core.ShortcutEntity;
import app.core.ShortcutQueries;
import app.core.ShortcutUpdateTask;
import app.core.SqliteDatabase;
import app.core.TipManager;
import app.core.TipType;
import app.core.ToggleState;
import app.core.UpdateTipController;
import app.core.UsageBreakerSettings;
import app.core.UsageBreakerSurveyTip;

import dralalio.launcher.backup.widgets.WidgetRestoreException;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLauncherApps;

/** ActionDispatcher2's cases, from where the program reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherCasesTest {

    /**
     * Looks the type up in Koin's global registry by its Kotlin class, with no qualifier and no
     * parameters; the cast fails at once if the registry hands back another type.
     */
    private static <T> T component(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    /**
     * The returning-user state is set before setupActivity, because setupActivity runs onCreate at
     * once and reads that state there.
     */
    private static HomeActivity start() {
        FirstStartTest.returningUser();
        return Robolectric.setupActivity(HomeActivity.class);
    }

    /**
     * Depth-first search that matches substrings, so "user-1" is found inside a longer text; a
     * view that is neither a TextView nor a ViewGroup never matches.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rows match on their tag with equals, so an Integer key only finds an Integer tag; a missing
     * row fails the test and names the key.
     */
    private static View row(SettingsDialog dialog, Object key) {
        for (View row : dialog.options) {
            if (key.equals(row.getTag())) {
                return row;
            }
        }
        throw new AssertionError("no row " + key);
    }

    /** Case 0: LauncherApps' shortcut change rewrites a changed row, deletes a gone one and adds a new one. */
    @Test
    public void launcherShortcutChangeSyncsTheStoredShortcuts() throws Exception {
        HomeActivity activity = start();
        String pkg = activity.getPackageName();
        // Wraps the database's writable handle so rows can go in with raw SQL below the DAO.
        SqliteDatabase db = new SqliteDatabase(component(Database.class).getOpenHelper().getWritableDatabase());
        // "compose" at rank 5 must be rewritten to the launcher's rank 1, "stale" has no launcher
        // shortcut and must be deleted, and "search" exists only in the launcher and must be
        // added.
        for (String[] row : new String[][]{{"compose", "5"}, {"stale", "0"}}) {
            // The bind arguments fill the placeholders in order: package, shortcut id, label,
            // normalized label and rank; every other column is a literal.
            db.db.execSQL("INSERT INTO Shortcut (package_name, user, shortcut_id, launch_intents, categories, label, normalized_label, flags, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank) VALUES (?, 0, ?, '', '', ?, ?, 0, 0, 0, 0, 0, 0, 0, 0, ?)",
                    new Object[]{pkg, row[0], row[0], row[0], Integer.valueOf(row[1])});
        }
        LauncherApps launcherApps = activity.getSystemService(LauncherApps.class);
        ShadowLauncherApps shadow = shadowOf(launcherApps);
        // LauncherApps only answers shortcut queries for a host that holds this permission;
        // without it the sync could not read the two shortcuts below.
        shadow.setHasShortcutHostPermission(true);
        shadow.addDynamicShortcut(new ShortcutInfo.Builder(activity, "compose").setShortLabel("Compose").setRank(1).build());
        shadow.addDynamicShortcut(new ShortcutInfo.Builder(activity, "search").setShortLabel("Search").setRank(2).build());

        // The shadow keeps registered callbacks in a static field, hence get(null); reading it
        // lets the test fire onShortcutsChanged as the system would.
        Field field = ShadowLauncherApps.class.getDeclaredField("callbacks");
        field.setAccessible(true);
        // Iterates a copy, so a callback that registers or unregisters while it runs cannot break
        // the loop.
        List<Pair<LauncherApps.Callback, ?>> callbacks = new ArrayList<>((List) field.get(null));
        for (Pair<LauncherApps.Callback, ?> callback : callbacks) {
            // The list passed is empty, yet the assertions expect both shortcuts, so the callback
            // has to query LauncherApps itself rather than trust this argument.
            callback.first.onShortcutsChanged(pkg, Collections.emptyList(), Process.myUserHandle());
        }
        // An empty task finishes only after the sync queued before it, as long as the executor
        // runs tasks in submit order.
        ShortcutUpdateTask.EXECUTOR.submit(() -> { }).get();

        List<String> ids = new ArrayList<>();
        int composeRank = -1;
        for (Object row : (List) new ShortcutQueries(1).invoke(db)) {
            ShortcutEntity entity = (ShortcutEntity) row;
            ids.add(entity.shortcutId);
            if (entity.shortcutId.equals("compose")) {
                composeRank = entity.rank;
            }
        }
        // Sorted because the query's order is not part of what is checked.
        Collections.sort(ids);
        assertEquals(Arrays.asList("compose", "search"), ids);
        // The rank comes from the launcher's ShortcutInfo, not from the stored 5.
        assertEquals(1, composeRank);
    }

    /** Cases 8 to 11: the toolbar's query is searched on the web; the first time after the privacy dialog and the engine chooser. */
    @Test
    public void toolbarSearchActionSearchesTheWebWithTheChosenEngine() {
        HomeActivity activity = start();
        EditText search = activity.findViewById(R.id.toolbar_text);
        // The trailing space and the expected "cats%20dogs" show that the query is trimmed and
        // spaces are encoded as %20, not "+".
        search.setText("cats dogs ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The dialog is posted to the main looper; idling runs it before the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        // The privacy dialog, then the engine chooser.
        View ok = Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getText(R.string.button_okay));
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // DuckDuckGo's row (engine id 1).
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Earlier starts may be queued, so skip ahead to the first ACTION_VIEW.
        while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) {
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(opened);
        assertEquals("https://duckduckgo.com/?q=cats%20dogs", opened.getDataString());

        // A hardware Enter (its key down and key up) searches once.
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
        // Counts every web search the two key events started; one in total means only one of the
        // down and up events triggers it.
        int searches = 0;
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            searches += Intent.ACTION_VIEW.equals(next.getAction()) ? 1 : 0;
        }
        assertEquals(1, searches);
    }

    /** Case 5: once the agenda tip was seen, a tap on the home screen's clock opens the date settings. */
    @Test
    public void clockTapOpensDateSettings() {
        HomeActivity activity = start();
        // The tap reaches the date settings only once the agenda tip is marked shown, so this has
        // to run before the click.
        new CalendarPrompt(activity, component(SharedPreferences.class)).markShown();
        ((ViewGroup) activity.findViewById(R.id.home_clock)).getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Skips any other queued starts until Settings.ACTION_DATE_SETTINGS.
        while (started != null && !"android.settings.DATE_SETTINGS".equals(started.getAction())) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
    }

    /** Cases 1 and 2: the update tip's dismissal stores its version; the survey tip stays dismissed. */
    @Test
    public void dismissedTipsStayDismissed() {
        HomeActivity activity = start();
        SharedPreferences prefs = component(SharedPreferences.class);
        assertEquals(Boolean.TRUE, new ActionDispatcher2(1, new UpdateTipController(prefs)).invoke(null));
        // Reading with a default of 0 tells an unset key apart from the stored 1510.
        assertEquals(1510, prefs.getInt(UpdateTipController.KEY_DISMISSED_VERSION, 0));

        TipManager tips = new TipManager();
        UsageBreakerSurveyTip tip = new UsageBreakerSurveyTip(prefs, tips);
        // The tip is registered under its type so the check below can see the dismissal remove it.
        tips.shown.put(TipType.USAGE_BREAKER_SURVEY, tip);
        new ActionDispatcher2(2, tip).invoke(null);
        assertFalse(tip.visible);
        assertTrue(tips.shown.isEmpty());
        // A fresh instance reads only the preferences, so this proves the dismissal was stored and
        // not only held in memory.
        assertFalse(new UsageBreakerSurveyTip(prefs, tips).visible);
    }

    /** Cases 3, 4, 6 and 12: the usage-breaker sheet, request my data, the wallpaper location and the widget-restore failure. */
    @Test
    public void sheetsAndDialogsShowTheirContent() {
        HomeActivity activity = start();
        OptionsSheet usageBreaker = new OptionsSheet(activity);
        // The toggle starts off, so the click below has to switch it on.
        UsageBreakerSettings settings = new UsageBreakerSettings(new ToggleState(false), Collections.emptyList(), null, true);
        new ActionDispatcher2(3, settings).invoke(usageBreaker);
        usageBreaker.show();
        assertTrue(contains(usageBreaker.root, activity.getString(R.string.select_leisure_apps)));
        // This row is tagged with the toggle state object itself.
        row(usageBreaker, settings.enabledState).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.enabledState.getValue().enabled);

        SettingsDialog request = new SettingsDialog(activity);
        new ActionDispatcher2(4, new AnalyticsSettings("user-1")).invoke(request);
        Views.findText(request.root, activity.getText(android.R.string.ok)).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // Skips other started activities until the mail intent.
        while (mail != null && !Intent.ACTION_SENDTO.equals(mail.getAction())) {
            mail = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("user-1", mail.getStringExtra(Intent.EXTRA_TEXT));

        List<SettingsDialog> continued = new ArrayList<>();
        OptionsSheet wallpaper = new OptionsSheet(activity);
        // continued::add records each time the picker is continued.
        new ActionDispatcher2(6, (app.core.WallpaperLocationPicker) continued::add).invoke(wallpaper);
        wallpaper.show();
        assertFalse(wallpaper.dismissible);
        // Only checks that a row tagged 2 exists; row() throws otherwise.
        row(wallpaper, 2);
        Views.findText(wallpaper.root, activity.getText(R.string.button_continue)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Continue calls the picker exactly once.
        assertEquals(1, continued.size());

        SettingsDialog failure = new SettingsDialog(activity);
        new ActionDispatcher2(12, new WidgetRestoreException.SystemComponentUnavailable("com.example.ClockWidget")).invoke(failure);
        assertTrue(Views.findText(failure.root, activity.getText(R.string.pref_restart_launcher)) != null);
        // The dialog text has to include the name of the component that failed.
        assertTrue(contains(failure.root, "com.example.ClockWidget"));
    }
}
