package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.BackupManager;
import app.core.DateFormats;
import app.core.DebugTools;
import app.core.LauncherActionLambda;
import app.core.OpcodeDispatcher;
import app.core.SurveyPrompts;
import app.core.SurveyPromptsProvider;
import app.core.UsageQuery;
import app.core.Wellbeing;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import kotlin.jvm.internal.Reflection;
import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.serialization.json.Json;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * The cases of LauncherActionLambda, SurveyStepLambda, SurveyPromptsProvider and
 * OpcodeDispatcher, run over HomeActivity with the registry's database.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActionsTest {
    private HomeActivity activity;
    private Database database;

    @Before
    public void startHome() {
        // Must run before the activity starts, so the activity is created in that state.
        FirstStartTest.returningUser();
        activity = Robolectric.setupActivity(HomeActivity.class);
        database = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString();
    }

    /** Taps the view with text in the latest dialog (a row's title taps the row). */
    private static void tap(String text) {
        View view = Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // Climbs from the text to the first ancestor with a click listener, so a row's title taps
        // the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the first column of the first row; a COUNT(*) query always returns exactly one row.
     */
    private long count(String sql) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** A backup file in Downloads brings deleted Feed rows back; the not-included list shows. */
    @Test
    public void backupIsCreatedAndRestored() throws Exception {
        // One Feed row of type 3, item 7, which the action below deletes and the restore must
        // bring back.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO Feed (id, type, item_id, item_type, item_index) VALUES (?, ?, ?, ?, ?)", new Object[]{1, 3, 7, 0, 0});
        File file = BackupManager.create(activity, database);
        // The directory name is also the failure message.
        assertTrue(file.getParentFile().getName(), file.getParentFile().getName().equals("Download"));
        // The Feed rows of type 3 are deleted.
        UsageQuery.execute(database, false, false, new LauncherActionLambda(11));
        assertEquals(0, count("SELECT COUNT(*) FROM Feed"));
        // Restoring returns RESTORED and shows the success dialog checked below.
        assertEquals(BackupManager.RESTORED, BackupManager.restore(activity, database, file));
        assertEquals(1, count("SELECT COUNT(*) FROM Feed WHERE item_id = 7"));
        assertEquals(activity.getString(R.string.backup_restore_successful), title(ShadowDialog.getLatestDialog()));
        BackupManager.showNotIncluded(activity);
        assertTrue(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.pref_wallpapers)) != null);
    }

    /** A file that is no backup fails with the invalid-file dialog and changes nothing. */
    @Test
    public void restoreOfInvalidFileFails() throws Exception {
        File file = File.createTempFile("backup", ".json");
        Files.write(file.toPath(), "not a backup".getBytes(StandardCharsets.UTF_8));
        // Content that does not parse as a backup must return INVALID_FILE.
        assertEquals(BackupManager.INVALID_FILE, BackupManager.restore(activity, database, file));
        assertEquals(activity.getString(R.string.backup_restore_failed), title(ShadowDialog.getLatestDialog()));
    }

    /** An answer is recorded and the survey steps on; declining and confirming stops surveys. */
    @Test
    public void surveyRecordsAnswerAndStopsWhenAsked() {
        SurveyPrompts surveys = (SurveyPrompts) SurveyPromptsProvider.INSTANCE.get();
        surveys.showOnboarding(activity, database);
        tap(activity.getString(R.string.button_count_me_in));
        assertEquals(activity.getString(R.string.wi_survey_phone_satisfaction_title), title(ShadowDialog.getLatestDialog()));
        tap(activity.getString(R.string.wi_survey_phone_satisfaction_option_satisfied));
        // The chosen option is stored as its name, 'SATISFIED'.
        assertEquals(1, count("SELECT COUNT(*) FROM SurveyResponse WHERE response_data = 'SATISFIED'"));
        assertEquals(activity.getString(R.string.survey_thanks_and_other_feedback_title), title(ShadowDialog.getLatestDialog()));
        tap(activity.getString(R.string.survey_answer_decline));
        assertEquals(activity.getString(R.string.wi_survey_stop_receiving_surveys_title), title(ShadowDialog.getLatestDialog()));
        tap(activity.getString(R.string.button_confirm));
        assertTrue(surveys.isStopped(activity));
        // Once surveys are stopped, starting one yields nothing.
        assertNull(surveys.startPhoneSatisfaction(activity, database));
    }

    /**
     * Going on with the initiative ("Sure") lists the most-used apps from the usage stats,
     * most used first; Submit thanks the user.
     */
    @Test
    public void wellbeingListsMostUsedApps() {
        HomeAppListTest.registerApp("com.example.mail", "Mail");
        HomeAppListTest.registerApp("com.example.camera", "Camera");
        // Usage access is granted through AppOps for this app's own uid and package.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf(activity.getSystemService(UsageStatsManager.class));
        // Both apps were used within the last two hours: Mail 600,000 ms (10 minutes) in the
        // foreground, Camera 1,200,000 ms (20 minutes).
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.mail").setFirstTimeStamp(now - 7200_000).setLastTimeStamp(now - 1000)
                .setTotalTimeInForeground(600_000).build());
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.camera").setFirstTimeStamp(now - 7200_000).setLastTimeStamp(now - 1000)
                .setTotalTimeInForeground(1_200_000).build());
        Wellbeing.showInitiative(activity, prefs());
        tap(activity.getString(R.string.button_sure));
        Dialog survey = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.wi_survey_unwanted_overall_app_use_prompt), title(survey));
        // Camera, with twice Mail's foreground time, must be placed higher in the list.
        assertTrue(rowIndex(survey, "Camera") < rowIndex(survey, "Mail"));
        tap(activity.getString(R.string.button_submit));
        assertEquals(activity.getString(R.string.thank_you), title(ShadowDialog.getLatestDialog()));
    }

    /** With usage access and no use recorded, going on with the initiative says no results were found. */
    @Test
    public void wellbeingWithoutRecordedUseFindsNoResults() {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Wellbeing.showInitiative(activity, prefs());
        tap(activity.getString(R.string.button_sure));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.wi_survey_unwanted_overall_app_use_prompt), title(result));
        assertTrue(Views.findText(result.getWindow().getDecorView(), activity.getString(R.string.dialog_weather_location_no_results)) != null);
    }

    /** Without usage access, going on with the initiative asks for it, and Grant opens its settings. */
    @Test
    public void noUsageAccessAsksForIt() {
        // MODE_IGNORED denies usage access, so the initiative asks for it.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        Wellbeing.showInitiative(activity, prefs());
        tap(activity.getString(R.string.button_sure));
        assertEquals(activity.getString(R.string.allow_dialog_title,
                activity.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title)),
                title(ShadowDialog.getLatestDialog()));
        tap(activity.getString(R.string.button_grant_permission));
        assertEquals(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** The place in the dialog's content of the row that shows text. */
    private static int rowIndex(Dialog dialog, String text) {
        // Climbs to the direct child of the content view, so rows can be compared by position.
        ViewGroup content = dialog.findViewById(R.id.dialog_content);
        View view = Views.findText(content, text);
        while (view.getParent() != content) {
            view = (View) view.getParent();
        }
        return content.indexOfChild(view);
    }

    private static android.content.SharedPreferences prefs() {
        return (android.content.SharedPreferences) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(android.content.SharedPreferences.class), null, null);
    }

    /** A pattern plays its primitives on the vibrator. */
    @Test
    public void hapticPatternPlays() {
        assertTrue(DebugTools.playHaptics(activity, new LauncherActionLambda(20)));
        // The pattern is expected to play as two primitive segments.
        assertEquals(2, shadowOf(activity.getSystemService(Vibrator.class)).getPrimitiveSegmentsInPrimitiveEffects().size());
    }

    /** Without a vibrator the playground's dialog says so. */
    @Test
    public void noVibratorShowsDialog() {
        shadowOf(activity.getSystemService(Vibrator.class)).setHasVibrator(false);
        assertFalse(DebugTools.playHaptics(activity, new OpcodeDispatcher(22)));
        assertEquals("Haptics Playground", title(ShadowDialog.getLatestDialog()));
    }

    /** The widget report lists the Widget rows with their restore failures; delete empties it. */
    @Test
    public void widgetReportListsAndDeletesRows() {
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Widget (id, package_name, class_name, user, "
                + "time_stamp, widget_id, width, height, alignment, label, normalized_label, flags) VALUES "
                + "(4, 'com.example.clock', 'ClockWidget', 0, 0, 12, 100, 80, 0, 'Clock', 'clock', 5)", new Object[0]);
        String report = DebugTools.widgetReport(database);
        // The report is also the failure message, so a mismatch shows the whole JSON.
        assertTrue(report, report.contains("\"restoreFailedReasons\":\"appNotInstalled, needsManualConfiguration\""));
        DebugTools.deleteWidgets(database);
        // After deletion the report is an empty JSON array.
        assertEquals("[]", DebugTools.widgetReport(database));
    }

    /** RFC 1123 dates and UTC offsets parse and print; search suggestions are read. */
    @Test
    public void dateFormatsParseAndPrint() {
        // A one-digit day ("3") must parse as well.
        DateTimeComponents date = DateFormats.RFC_1123.parse("Tue, 3 Jun 2008 11:05:30 GMT");
        assertEquals(2008, (int) date.getYear());
        // Printed with the primary two-digit year, which reads back as the same year.
        assertEquals(2008, (int) DateFormats.RFC_1123.parse(DateFormats.RFC_1123.format(date)).getYear());
        // +05:30 is 5 × 3600 + 30 × 60 = 19,800 seconds.
        assertEquals(19800, DateFormats.OFFSET_ISO.parse("+05:30").getTotalSeconds());
        // The basic form prints the same offset without the colon.
        assertEquals("+0530", DateFormats.OFFSET_BASIC.format(DateFormats.OFFSET_ISO.parse("+05:30")));
        // The input is [query, suggestions]; only the suggestion list is returned, not the query
        // "cat".
        assertEquals(Arrays.asList("cats", "cat videos"),
                new OpcodeDispatcher(15).invoke(Json.Default.parseToJsonElement("[\"cat\", [\"cats\", \"cat videos\"]]")));
    }
}
