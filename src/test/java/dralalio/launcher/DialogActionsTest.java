package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import android.preference.PreferenceManager;

import app.core.AlertBuilder;
import app.core.AppEntry;
import app.core.AppListOptions;
import app.core.CalendarPrompt;
import app.core.CalendarSettings;
import app.core.CategorizationConsent;
import app.core.CategorizationPromptSource;
import app.core.DialogActionLambda;
import app.core.DialogBuilder;
import app.core.IconStyleVote;
import app.core.ItemKey;
import app.core.ItemRecordPatch;
import app.core.SettingsDialog;
import app.core.ThemeColorEditor;
import app.core.UsageQuery;
import app.core.WellbeingInitiative;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.standin.CalendarProviderStandIn;
import dralalio.launcher.text.FontChooser;
import dralalio.launcher.text.FontPreferences;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * DialogActionLambda's cases over the started HomeActivity: fonts, wellbeing, icons and
 * categorization, calendar tip, theme colour (and a refused malformed hex), copy and blacklist
 * dialogs, and the DAO helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogActionsTest {
    private HomeActivity activity;
    private SharedPreferences prefs;

    @Before
    public void start() {
        FirstStartTest.returningUser();
        HomeAppListTest.registerApp("com.example.camera", "Camera");
        activity = Robolectric.setupActivity(HomeActivity.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * Buttons are searched first, then content. A Button matches on its own text; any other row
     * matches on its option_title child. The row itself is returned so clicks reach its listener.
     * Returns null when nothing matches.
     */
    private static View rowTitled(SettingsDialog dialog, String text) {
        for (ViewGroup group : Arrays.asList(dialog.buttons, dialog.content)) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                TextView title = child instanceof Button ? (TextView) child : child.findViewById(R.id.option_title);
                if (title != null && text.contentEquals(title.getText())) {
                    return child;
                }
            }
        }
        return null;
    }

    private static void tap(SettingsDialog dialog, String text) {
        View row = rowTitled(dialog, text);
        if (row == null) {
            throw new AssertionError("no " + text);
        }
        row.performClick();
    }

    @Test
    public void fontChooserListsAddsAndRemovesFontFiles() throws Exception {
        FontChooser chooser = new FontChooser(activity, new FontPreferences(prefs, new app.core.RemoteFontLoader(activity, prefs)));
        chooser.fontsDir().mkdirs();
        File font = new File(chooser.fontsDir(), "Mine.ttf");
        try (FileOutputStream out = new FileOutputStream(font)) {
            // One byte is enough to exist and be listed. The native-graphics test below refuses
            // the same content as a font.
            out.write(new byte[] {0});
        }
        DialogBuilder dialog = chooser.show();
        tap(dialog, activity.getString(R.string.font_name_system));
        // The default of 2 differs from the expected 0, so an unwritten key fails.
        assertEquals(0, prefs.getInt(FontPreferences.KEY_SOURCE, 2));
        View row = null;
        // Rows carry their File as a tag. There is no break, so the last matching row wins.
        for (View option : dialog.options) {
            if (font.equals(option.getTag())) {
                row = option;
            }
        }
        // A long click only asks for confirmation; the file stays until OK.
        row.performLongClick();
        assertTrue(font.exists());
        View ok = Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_okay));
        ok.performClick();
        assertFalse(font.exists());

        // Add font copies the picked file into the fonts and selects it.
        File picked = new File(activity.getCacheDir(), "Picked.ttf");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[] {0});
        }
        tap(dialog, activity.getString(R.string.dialog_font_add_font));
        // The idle lets the picker start. The result then hands back the file URI as the picked
        // document, and the second idle lets the copy finish.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(new File(chooser.fontsDir(), "Picked.ttf").exists());
        assertEquals("Picked.ttf", prefs.getString(FontChooser.KEY_CUSTOM_FONT_FILE_NAME, null));
    }

    /** Add font with a file that is no font: "The font file is not valid"; the file is neither kept nor selected. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addingAFileThatIsNoFontSaysItIsNotValid() throws Exception {
        // Under native graphics this one-byte file is refused, while the test above, without it,
        // accepts the same content.
        FontChooser chooser = new FontChooser(activity, new FontPreferences(prefs, new app.core.RemoteFontLoader(activity, prefs)));
        File picked = new File(activity.getCacheDir(), "Broken.ttf");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[] {0});
        }
        tap(chooser.show(), activity.getString(R.string.dialog_font_add_font));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.error_font_invalid)) != null);
        assertFalse(new File(chooser.fontsDir(), "Broken.ttf").exists());
        assertNull(prefs.getString(FontChooser.KEY_CUSTOM_FONT_FILE_NAME, null));
    }

    /** The invitation's Count me in joins; with usage access the survey gives each app its time of use. */
    @Test
    public void wellbeingInvitationJoinsAndTheSurveyShowsUsageTimes() {
        WellbeingInitiative initiative = new WellbeingInitiative(activity, prefs);
        // This grants usage access for this uid and package, the condition the survey's times
        // need.
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        // 65 * 60_000 ms = 3,900,000 ms of foreground time, shown below as "1 h 5 min". The
        // timestamps lie within the last hour.
        shadowOf((UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                        .setPackageName("com.example.camera").setFirstTimeStamp(now - 3_600_000)
                        .setLastTimeStamp(now - 60_000).setTotalTimeInForeground(65 * 60_000).build());
        tap(initiative.showInvitation("Clock"), activity.getString(R.string.button_count_me_in));
        assertTrue(prefs.getBoolean(WellbeingInitiative.KEY_JOINED, false));
        assertTrue(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1 h 5 min") != null);
    }

    @Test
    public void iconVoteCategorizationConsentAndApplyPreview() {
        // The App icons sheet's vote row goes through its navigator to the individual vote.
        IconStyleVote vote = new IconStyleVote(prefs);
        AppEntry camera = new AppEntry("Camera", null, null);
        new app.core.IconVoteNavigator(activity, vote, Arrays.asList(camera)).open(app.core.IconDestination.ANYCONS_VOTE);
        // The label's grandparent is the row that holds the click listener.
        View anycons = Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.anycons));
        ((View) anycons.getParent().getParent()).performClick();
        assertEquals(IconStyleVote.ANYCONS, vote.choiceOf(camera));

        CategorizationConsent consent = new CategorizationConsent(prefs);
        DialogBuilder consentDialog = new DialogBuilder(activity);
        // The lambda fills the builder before it is shown.
        new DialogActionLambda(15, CategorizationPromptSource.SETTINGS, consent).invoke(consentDialog);
        consentDialog.show();
        tap(consentDialog, activity.getString(R.string.button_continue));
        assertTrue(consent.isAllowed());

        AlertBuilder preview = new app.core.ShortcutPreview(activity, "Camera").show(activity.getDrawable(R.drawable.ic_ip_act_circle));
        assertTrue(preview.dialog.isShowing());
    }

    @Test
    public void calendarTipPreviewsInsertedEvents() {
        // Registered under CalendarContract.AUTHORITY so resolver inserts reach it.
        Robolectric.buildContentProvider(CalendarProviderStandIn.class).create(CalendarContract.AUTHORITY);
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, "Dentist");
        // 3_600_000 ms puts the event one hour ahead, so it counts as upcoming.
        event.put(CalendarContract.Events.DTSTART, System.currentTimeMillis() + 3_600_000);
        activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        // A tap on the home screen's clock shows the tip once.
        ((ViewGroup) activity.findViewById(R.id.home_clock)).getChildAt(0).performClick();
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Dentist", ((TextView) tip.findViewById(R.id.agenda_preview_text)).getText().toString());
        // OK turns on agenda launch and marks the tip as shown.
        Views.findText(tip, activity.getString(R.string.button_okay)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean(CalendarSettings.KEY_AGENDA_LAUNCH, false));
        assertTrue(new CalendarPrompt(activity, prefs).wasShown());
        // Once the tip has been shown, showIfNew returns null instead of a dialog.
        assertNull(new CalendarPrompt(activity, prefs).showIfNew(new CalendarSettings(prefs)));
        // Confirmed, a tap on the date opens the agenda.
        ((ViewGroup) activity.findViewById(R.id.home_clock)).getChildAt(0).performClick();
        android.content.Intent agenda = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, agenda.getAction());
        assertEquals(CalendarContract.CONTENT_URI.getAuthority(), agenda.getData().getAuthority());
        // With no calendar app the tap says so, as an app launch does, instead of failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((ViewGroup) activity.findViewById(R.id.home_clock)).getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.error_app_not_available), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customThemeColourTakesHexAndRefusesAMalformedOne() {
        // The manager comes from Koin, so the palette read before and after is the one the editor
        // changes.
        WallpaperThemeManager manager = GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(WallpaperThemeManager.class), null, null);
        int accentBefore = manager.getThemeColorPalette().primary;
        ThemeColorEditor editor = new ThemeColorEditor(activity, manager);
        AlertBuilder dialog = editor.showDialog();
        EditText input = dialog.input;
        // 'z' is no hex digit. onEditorAction submits as the keyboard action would, and the colour
        // must stay null.
        input.setText("#12zz45");
        input.onEditorAction(0);
        assertNull(editor.getColor());
        // Each attempt opens its own dialog.
        dialog = editor.showDialog();
        dialog.input.setText("#03004C");
        dialog.input.onEditorAction(0);
        // "#03004C" has no alpha, so it becomes opaque: 0xFF03004C, a negative int. The cast
        // unboxes the result for the numeric assertEquals.
        assertEquals(0xFF03004C, (int) editor.getColor());
        // The colour is the theme's accent override: the palette changes with it.
        assertNotEquals(accentBefore, manager.getThemeColorPalette().primary);
    }

    @Test
    public void copyDialogCopiesAndBlacklistHidesTheApp() {
        AlertBuilder copy = new AlertBuilder(activity);
        new DialogActionLambda(18, "Device id", "abc-123").invoke(copy);
        copy.show();
        tap(copy, activity.getString(R.string.button_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("abc-123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        AppListOptions options = new AppListOptions(prefs);
        // The blacklist is keyed by the app's label, "Camera".
        AlertBuilder blacklist = options.showBlacklistDialog(activity, new AppEntry("Camera", null, null));
        tap(blacklist, activity.getString(R.string.app_options_app_list_blacklist_add));
        assertTrue(options.getBlacklist().contains("Camera"));
    }

    @Test
    public void backupCreatedOffersShareAndProAndOtherVersionOffersUpdate() throws Exception {
        app.core.BackupController controller = new app.core.BackupController(activity,
                new dralalio.launcher.niagarald.NiagaraldManager(new app.core.StateSnapshot(true), null));
        File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File backup = new File(downloads, "launcher-backup.json");
        // One byte gives showCreated an existing file to offer for sharing.
        try (FileOutputStream out = new FileOutputStream(backup)) {
            out.write('{');
        }
        DialogBuilder created = controller.showCreated(backup);
        // Enabled service, no subscription: the Pro row shows.
        assertTrue(rowTitled(created, activity.getString(R.string.backup_creation_successful_item_backup_pro_title)) != null);
        tap(created, activity.getString(R.string.share_backup));
        // Sharing goes through a chooser rather than a single app.
        assertEquals(android.content.Intent.ACTION_CHOOSER,
                shadowOf(activity).getNextStartedActivity().getAction());
        AlertBuilder otherVersion = controller.showOtherVersion("Restore failed");
        tap(otherVersion, activity.getString(R.string.update_prompt_positive));
        assertEquals(android.content.Intent.ACTION_VIEW,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Scans every row for id 7. Returns null if it is absent, and callers then fail on a field
     * access.
     */
    private static app.core.ItemRecord row7(app.core.ItemRecordDao dao) {
        for (app.core.ItemRecord row : dao.getAll()) {
            if (row.id == 7) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void daoHelpersWriteAndReadRows() {
        Database database = GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(Database.class), null, null);
        app.core.ItemRecordDao dao = database.getItemRecordDao();
        // Id 7 is the key the patch, the query and the icon override below all use.
        app.core.ItemRecord item = new app.core.ItemRecord(7, "com.example.camera", "Main", 0, 0, new byte[0], 0, 1,
                0, 0, 0, "Camera", new app.core.NormalizedLabel("camera"), 0, 0, 0, 0, null, "C");
        UsageQuery.execute(database, false, false, new DialogActionLambda(6, dao, item));
        UsageQuery.execute(database, false, false,
                new DialogActionLambda(5, dao, new ItemRecordPatch(7, 1, new byte[0], null)));
        assertEquals(1, row7(dao).flags);
        // Raw SQL with a bound package name. The constant 0 column makes each row an ItemKey(id,
        // 0).
        List keys = (List) UsageQuery.execute(database, true, false, new DialogActionLambda(13,
                "SELECT id, 0 FROM App WHERE package_name = ?", Arrays.asList("com.example.camera")));
        assertEquals(new ItemKey(7, 0), keys.get(0));
        // An icon pack change restores the icon chosen for the item under that pack.
        UsageQuery.execute(database, false, false, new DialogActionLambda(14, database.getIconOverrideDao(),
                new app.core.IconOverride(99L, 7, 0, 0, "src", null, null, "com.example.iconpack", 0, null)));
        // A pinned shortcut, as the shortcut sync stores it, gets the icon chosen for it too.
        android.content.pm.ShortcutInfo pinned = new android.content.pm.ShortcutInfo.Builder(
                RuntimeEnvironment.getApplication(), "compose").setShortLabel("Compose").build();
        // addFlags is not public API, so it is called by reflection.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(pinned, "addFlags",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 2));
        app.core.ShortcutEntityFactory factory = new app.core.ShortcutEntityFactory(0);
        UsageQuery.execute(database, false, false, connection -> {
            database.getShortcutDao().batchHandler.insert(connection,
                    app.core.ShortcutEntityFactory.create(factory, factory.item(pinned), 0));
            return null;
        });
        androidx.sqlite.db.SupportSQLiteDatabase sql = database.getOpenHelper().getWritableDatabase();
        // A second override under the same pack, meant for the shortcut.
        UsageQuery.execute(database, false, false, new DialogActionLambda(14, database.getIconOverrideDao(),
                new app.core.IconOverride(100L, 1, 2, 0, "src", null, null, "com.example.iconpack", 0, null)));
        // Returns 2: both overrides stored under com.example.iconpack are restored, the item's and
        // the shortcut's.
        assertEquals(2, new app.core.IconRestoreTask(app.core.IconRestoreMode.IA_AUTO_RESTORE, database)
                .run("com.example.iconpack"));
        assertEquals(Long.valueOf(99L), row7(dao).iconRef);
        // There is a single shortcut row, and its custom icon is override 100.
        try (android.database.Cursor shortcuts = sql.query("SELECT COUNT(*), custom_icon_id FROM Shortcut")) {
            shortcuts.moveToFirst();
            assertEquals(1, shortcuts.getInt(0));
            assertEquals(100, shortcuts.getInt(1));
        }
    }
}
