package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.core.AnyconsItem;
import app.core.AppInstallTracker;
import app.core.ToggleSetting;
import app.core.HelpKind;
import app.core.HostState;
import app.core.IconDestination;
import app.core.IconPack;
import app.core.IconPackEntry;
import app.core.IconPackLoader;
import app.core.IconPickerSetup;
import app.core.IconPickerState;
import app.core.IconResolver;
import app.core.InstalledIconPacks;
import app.core.LearnMoreKind;
import app.core.ListPreference;
import app.core.ListedIconPack;
import app.core.LocationHolder;
import app.core.Navigator;
import app.core.RecentAppsStore;
import app.core.SettingsDialog;
import app.core.ShapePicker;
import app.core.ShapeStore;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * IconPickerSetup's three sheets (launcher settings opens the first, see
 * LauncherSettingsTest). Each test builds the sheet over HomeActivity as its caller would: a new builder, the
 * IconPickerSetup block invoked on it, then show().
 */
@RunWith(RobolectricTestRunner.class)
public class IconPickerTest {

    /** Records what the sheets ask of the flow that shows them. */
    static final class RecordingNavigator implements Navigator {
        /**
         * Steps in call order: "next" as a string, destinations as themselves.
         */
        final List<Object> steps = new ArrayList<>();

        @Override
        public void next() {
            steps.add("next");
        }

        @Override
        public void open(IconDestination destination) {
            steps.add(destination);
        }
    }

    private static <T> T component(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    /**
     * Finds the View among dialog.options whose tag equals key and returns its position among
     * content's children, which can differ from its place in options; non-View entries are
     * skipped.
     */
    private static int indexOf(SettingsDialog dialog, Object key) {
        for (Object entry : dialog.options) {
            if (entry instanceof View && key.equals(((View) entry).getTag())) {
                return dialog.content.indexOfChild((View) entry);
            }
        }
        throw new AssertionError("no row " + key);
    }

    private static View row(SettingsDialog dialog, Object key) {
        return dialog.content.getChildAt(indexOf(dialog, key));
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    /** Anycons first, then the installed pack under its header (its taps: LauncherSettingsTest). */
    @Test
    public void appIconsSheetListsAnyconsThenInstalledPacks() throws Exception {
        // Installed before the activity starts, so the loader finds it.
        IconPackListTest.installPixelPack();

        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        @SuppressWarnings("unchecked")
        List<IconPackEntry> entries = (List<IconPackEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                component(IconPackLoader.class).loadLaunchers(new InstalledIconPacks(activity), null));
        List<IconPack> packs = new ArrayList<>();
        for (IconPackEntry entry : entries) {
            packs.add(new ListedIconPack(activity, entry));
        }
        SharedPreferences prefs = component(SharedPreferences.class);
        IconPickerState state = new IconPickerState(new ToggleSetting(false), component(RecentAppsStore.class),
                new IconResolver(0xFF3366CC), prefs, null, activity);
        RecordingNavigator navigator = new RecordingNavigator();
        ListPreference sheet = new ListPreference(activity);
        // The 3 is the missing-icon count that the edit row shows as "Replace 3 missing icons".
        new IconPickerSetup(state, 3, null, packs, navigator, new HostState(), new LocationHolder()).invoke(sheet);
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();

        // The edit row is the one tagged ActionKind.DEFAULT.
        View edit = row(sheet, app.core.ActionKind.DEFAULT);
        assertEquals(activity.getString(R.string.edit_icons_individually), text(edit, R.id.option_title).toString());
        assertEquals("Replace 3 missing icons", text(edit, R.id.option_summary).toString());
        // If several entries are AnyconsItem, the last one is kept; anycons stays null if there is
        // none, and the next line then fails.
        AnyconsItem anycons = null;
        for (Object entry : sheet.entries) {
            if (entry instanceof AnyconsItem) {
                anycons = (AnyconsItem) entry;
            }
        }
        assertEquals(2, anycons.index);
        int firstStyle = indexOf(sheet, entries.get(0).id);
        int learnMore = indexOf(sheet, LearnMoreKind.DEFAULT);
        int installed = indexOf(sheet, "com.example.iconpack");
        // Order: Anycons styles, then the learn-more row, then the installed pack.
        assertTrue(firstStyle < learnMore && learnMore < installed);
        // The row is found through the grandparent of its description text, which must come before
        // the first style.
        View anyconsRow = (View) Views.findText(sheet.content, activity.getText(R.string.anycons_description_short)).getParent().getParent();
        assertTrue(sheet.content.indexOfChild(anyconsRow) < firstStyle);
        // The "installed icon packs" header sits directly above the installed pack's row.
        assertEquals(activity.getString(R.string.installed_icon_packs),
                ((TextView) sheet.content.getChildAt(installed - 1)).getText().toString());
        assertEquals("Pixel Pack", text(row(sheet, "com.example.iconpack"), R.id.option_title).toString());

        // The tap must lead to EDIT_MISSING_ICONS and then to next; contains() does not check
        // their order.
        edit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(navigator.steps.contains(IconDestination.EDIT_MISSING_ICONS));
        assertTrue(navigator.steps.contains("next"));
    }

    /** Circle, squircle, rounded rectangle; the tapped shape is stored, Continue goes on. */
    @Test
    public void shapePickerStoresTheShapeAndContinues() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        SharedPreferences prefs = component(SharedPreferences.class);
        RecordingNavigator navigator = new RecordingNavigator();
        ListPreference sheet = new ListPreference(activity);
        new IconPickerSetup(Collections.emptyList(), new ShapePicker(0), new ShapeStore(prefs), null, 2, null,
                navigator).invoke(sheet);
        sheet.show();

        // Three shapes: circle, squircle and rounded rectangle. Rows are keyed by shape number,
        // circle 2 and squircle 3.
        assertEquals(3, sheet.options.size());
        assertEquals("Squircle", text(row(sheet, 3), R.id.option_title).toString());
        ViewGroup circle = (ViewGroup) row(sheet, 2);
        // The circle row starts checked; its last child is the check button.
        assertTrue(((CompoundButton) circle.getChildAt(circle.getChildCount() - 1)).isChecked());
        row(sheet, 3).performClick();
        // The default 0 would show here if nothing had been stored.
        assertEquals(3, prefs.getInt(ShapeStore.KEY_SHAPE, 0));
        // The first button is Continue; it must add only "next" and no destination.
        sheet.buttons.getChildAt(0).performClick();
        assertEquals(Collections.singletonList("next"), navigator.steps);
    }

    /** Each kind of the notification-access help opens its settings. */
    @Test
    public void notificationHelpOpensEachSettingsIntent() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // Indexed by HelpKind ordinal, so this order must follow the enum's declaration order,
        // four kinds.
        String[] expected = {Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Intent.ACTION_VIEW};
        // A one-element array, because the lambda can capture only effectively final locals; each
        // of the four dialogs must dismiss once.
        int[] dismissed = {0};
        for (HelpKind kind : HelpKind.values()) {
            SettingsDialog dialog = new SettingsDialog(activity);
            new IconPickerSetup(R.string.app_icons, new SpannableStringBuilder("Notifications stopped"), kind,
                    activity, component(AppInstallTracker.class), "https://example.com/help", () -> {
                        dismissed[0]++;
                        return Unit.INSTANCE;
                    }).invoke(dialog);
            dialog.show();
            // The first button opens the kind's settings, or for CHANGE_SETTINGS a further list.
            dialog.buttons.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (kind == HelpKind.CHANGE_SETTINGS) {
                // Change settings lists the battery and autostart settings; the autostart row opens its page.
                View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                assertTrue(Views.findText(list, activity.getText(R.string.dialog_notifications_broken_button_battery)) != null);
                ((View) Views.findText(list, activity.getText(R.string.dialog_notifications_broken_button_autostart)).getParent().getParent()).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // getNextStartedActivity removes the intent it returns, so each pass reads only its
            // own kind's intent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[kind.ordinal()], started.getAction());
        }
        assertEquals(4, dismissed[0]);
    }
}
