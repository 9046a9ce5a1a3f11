package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;


import app.core.ActionKey;
import app.core.AppListLoader;
import app.core.AppRepository;
import app.core.AppRepositoryImpl;
import app.core.BuiltInFontKey;
import app.core.BuyScreen;
import app.core.CategorizationConsent;
import app.core.DefaultIconAction;
import app.core.EventType;
import app.core.Host;
import app.core.IconPickerState;
import app.core.ItemOptionsSheet;
import app.core.LearnMoreKind;
import app.core.IconAssistantKey;
import app.core.ProPromptController;
import app.core.ShapeStore;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontPreferences;

import dralalio.launcher.ui.HomeActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The options sheet's launcher settings (and its App icons row), edit favorites and Pro options open their screens;
 * the Pro font asks a free user to upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherSettingsTest {

    /**
     * Fails with the missing tag in the message rather than returning null, so callers can click
     * the result directly.
     */
    private static View tagged(Dialog dialog, Object tag) {
        View view = dialog.getWindow().getDecorView().findViewWithTag(tag);
        assertNotNull("no row " + tag, view);
        return view;
    }

    /** Starts HomeActivity with the app Mail, long-presses Mail and taps Launcher settings. */
    private static Dialog openLauncherSettings() {
        FirstStartTest.returningUser();
        return openLauncherSettings(ItemOptionsSheetTest.longPressMail());
    }

    /**
     * Tapping must open a new dialog: if the sheet were still the latest dialog, the option did
     * nothing.
     */
    private static Dialog openLauncherSettings(ItemOptionsSheet sheet) {
        tapOption(sheet, ActionKey.LAUNCHER_SETTINGS);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertNotSame(sheet, settings);
        return settings;
    }

    /**
     * Clicks every row whose key matches, and silently clicks nothing if no row has it. A row that
     * is not laid out has no view holder, so the call throws.
     */
    private static void tapOption(ItemOptionsSheet sheet, ActionKey key) {
        for (int i = 0; i < sheet.adapter.differ.getCurrentList().size(); i++) {
            if (sheet.adapter.differ.getCurrentList().get(i).key == key) {
                sheet.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // Runs the work the click posted to the main thread before the caller inspects the
        // dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launcher settings' Font row: the font chooser, with its Pro font tapped. */
    private static void tapProFont(Dialog settings) {
        tagged(settings, "font").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser is the latest dialog, and its Pro font row is tagged with BuiltInFontKey(3).
        tagged(ShadowDialog.getLatestDialog(), new BuiltInFontKey(3)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes the next started intent. If none was started this is null and the call throws,
     * which fails the test.
     */
    private static String startedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** A free user: the options sheet's Pro option opens the Pro screen. */
    @Test
    public void freeUsersProOptionOpensTheProScreen() {
        FirstStartTest.returningUser();
        tapOption(ItemOptionsSheetTest.longPressMail(), ActionKey.LAUNCHER_PRO_SCREEN);
        assertEquals(BuyScreen.class.getName(), startedActivity());
    }

    /** A free user's Pro font shows the Pro prompt: the free version keeps the font, upgrading opens the Pro screen. */
    @Test
    public void freeUsersProFontShowsTheProPrompt() {
        Dialog settings = openLauncherSettings();
        SharedPreferences prefs = GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        tapProFont(settings);
        Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                settings.getContext().getString(R.string.pop_up_button_use_free_version)).performClick();
        // Choosing the free version stores the flag, but no font source.
        assertFalse(prefs.contains(FontPreferences.KEY_SOURCE));
        assertTrue(prefs.getBoolean(ProPromptController.KEY_FREE_VERSION, false));

        // The prompt appears again even with the free-version flag set, so its upgrade button can
        // be reached.
        tapProFont(settings);
        Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                settings.getContext().getString(R.string.pop_up_button_upgrade)).performClick();
        assertEquals(BuyScreen.class.getName(), startedActivity());
    }

    /** After a paid purchase stored through Host: no Pro option, and the Pro font is stored. */
    @Test
    public void paidUserHasNoProOptionAndGetsTheProFont() throws Exception {
        FirstStartTest.returningUser();
        Host host = new Host(RuntimeEnvironment.getApplication(), (Database) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(Database.class), null, null));
        List<EventType> posted = new ArrayList<>();
        host.events.addListener((type, source) -> {
            posted.add(type);
            return Unit.INSTANCE;
        });
        // Response code 0 is the billing library's OK result.
        host.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(
                new Purchase("{\"productId\":\"pro_lifetime\",\"purchaseToken\":\"token1\",\"purchaseState\":0}", "")));
        // Waits until Host posts any event, idling the main looper between naps: at most 100 × 50
        // ms = 5 s. Running out of time is not asserted here; the checks below fail instead.
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The sheet is opened after the purchase so its rows reflect the paid state.
        ItemOptionsSheet sheet = ItemOptionsSheetTest.longPressMail();
        for (app.core.LabeledItem row : sheet.adapter.differ.getCurrentList()) {
            assertNotSame(ActionKey.LAUNCHER_PRO_SCREEN, row.key);
        }
        tapProFont(openLauncherSettings(sheet));
        // Default 2 so that a missing key cannot pass as 3.
        assertEquals(3, ((SharedPreferences) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)).getInt(FontPreferences.KEY_SOURCE, 2));
    }

    @Test
    public void settingsOptionListsTheSettingsAndARowOpensItsPage() {
        Dialog settings = openLauncherSettings();
        tagged(settings, "font_size");
        tagged(settings, "press_kit");
        // Only this row is opened; font_size and press_kit above just have to exist.
        tagged(settings, "page4").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tagged(ShadowDialog.getLatestDialog(), "CLOCK_STYLE");
    }

    /** From the start: App icons shows the packs sheet; Default goes back to the own icons. */
    @Test
    public void appIconsRowOpensTheAppIconsSheetAndDefaultClearsThePack() {
        SharedPreferences prefs = GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Set before the settings open to a package that is not installed, so the sheet starts
        // with a pack selected.
        prefs.edit().putString(IconPickerState.KEY_ICON_PACK, "com.example.gone").apply();
        tagged(openLauncherSettings(), "app_icons").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog icons = ShadowDialog.getLatestDialog();
        tagged(icons, LearnMoreKind.DEFAULT);
        tagged(icons, IconAssistantKey.DEFAULT);
        // The pack is not installed, so it has no icon for any app: all of them are missing.
        int apps = ((AppListLoader) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(AppListLoader.class), null, null)).loadApps().size();
        // apps is passed twice: once to pick the plural form, once as the format argument.
        View missing = Views.findText(icons.getWindow().getDecorView(),
                icons.getContext().getResources().getQuantityString(R.plurals.replace_missing_icons, apps, apps));
        // Its icon is in the theme's colour.
        int primary = ((dralalio.launcher.theming.WallpaperThemeManager) GlobalContext.INSTANCE.get().get(Reflection
                .getOrCreateKotlinClass(dralalio.launcher.theming.WallpaperThemeManager.class), null, null)).getThemeColorPalette().primary;
        // The icon sits in the row two levels above the text view, so this depends on that
        // nesting.
        assertEquals(primary, ((android.widget.ImageView) ((View) missing.getParent().getParent()).findViewById(R.id.option_icon))
                .getImageTintList().getDefaultColor());
        ViewGroup rows = icons.findViewById(R.id.dialog_content);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The Default row is found by its tag's type, not by position.
            if (rows.getChildAt(i).getTag() instanceof DefaultIconAction) {
                rows.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Default removes the key rather than storing an empty pack.
        assertFalse(prefs.contains(IconPickerState.KEY_ICON_PACK));
    }

    /** Opens the App icons sheet from the launcher settings. */
    private static Dialog openAppIcons() {
        tagged(openLauncherSettings(), "app_icons").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The shown dialog with this text, else null. */
    private static Dialog shown(int text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (Views.findText(dialog.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getText(text)) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static SharedPreferences prefs() {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
    }

    /** The Icon assistant asks for the categorization consent; allowed, its feature list shows. */
    @Test
    public void iconAssistantAsksConsentThenShowsItsFeatures() {
        tagged(openAppIcons(), IconAssistantKey.DEFAULT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The consent dialog is found by its text, since other dialogs stay shown beneath it.
        Views.findText(shown(R.string.app_categorization_improving_suggestions).getWindow().getDecorView(), RuntimeEnvironment.getApplication().getText(R.string.button_continue)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean(CategorizationConsent.KEY_CONSENT, false));
        assertTrue(shown(R.string.icon_assistant_feature_list_title).isShowing());
    }

    /** The Icon assistant, declined: Cancel on the consent leaves the assistant off, with no feature list. */
    @Test
    public void declinedConsentLeavesTheIconAssistantOff() {
        ViewGroup assistant = (ViewGroup) tagged(openAppIcons(), IconAssistantKey.DEFAULT);
        assistant.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Views.findText(shown(R.string.app_categorization_improving_suggestions).getWindow().getDecorView(), RuntimeEnvironment.getApplication().getText(R.string.button_cancel)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Default true, so the test passes only if false was actually stored.
        assertFalse(prefs().getBoolean(CategorizationConsent.KEY_CONSENT, true));
        assertNull(shown(R.string.icon_assistant_feature_list_title));
        // The row's last child is its switch.
        assertFalse(((CompoundButton) assistant.getChildAt(assistant.getChildCount() - 1)).isChecked());
    }

    /** An installed pack shows the apply preview; its confirm applies the pack behind the progress. */
    @Test
    public void installedPackPreviewsThenAppliesWithProgress() throws Exception {
        IconPackListTest.installPixelPack();
        tagged(openAppIcons(), "com.example.iconpack").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog preview = shown(R.string.icon_pack_apply);
        assertNotNull(Views.findText(preview.getWindow().getDecorView(), "Pixel Pack"));
        // The preview alone stores nothing; only its confirm does.
        assertNull(prefs().getString(IconPickerState.KEY_ICON_PACK, null));
        Views.findText(preview.getWindow().getDecorView(), preview.getContext().getText(R.string.button_okay)).performClick();
        Dialog progress = shown(R.string.changing_icon_pack);
        // Applying runs off the main thread; poll up to 500 × 10 ms = 5 s for the progress dialog
        // to close.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
        assertEquals("com.example.iconpack", prefs().getString(IconPickerState.KEY_ICON_PACK, null));
    }

    /** An Anycons style opens the shape sheet; Continue stores the tapped shape and the style. */
    @Test
    public void anyconsStyleOpensTheShapeSheetAndContinueStoresBoth() {
        ViewGroup rows = openAppIcons().findViewById(R.id.dialog_content);
        String style = null;
        // Stops at the first row tagged "~nld.…". If there is none, style stays null and shown()
        // below returns null.
        for (int i = 0; i < rows.getChildCount() && style == null; i++) {
            if (String.valueOf(rows.getChildAt(i).getTag()).startsWith("~nld.")) {
                style = (String) rows.getChildAt(i).getTag();
                rows.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shapes = shown(R.string.shape_squircle);
        // Tapping a shape only selects it: the sheet stays open and nothing is stored until
        // Continue.
        tagged(shapes, 3).performClick();
        assertTrue(shapes.isShowing());
        Views.findText(shapes.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getText(R.string.button_continue)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Default 0 so that a missing key cannot pass as 3.
        assertEquals(3, prefs().getInt(ShapeStore.KEY_SHAPE, 0));
        assertEquals(style, prefs().getString(IconPickerState.KEY_ICON_PACK, null));
    }

    /** The backup row: Create writes a backup to Downloads; Restore restores the file the user picks, unless it is of another version. */
    @Test
    public void backupRowCreatesABackupAndRestoresThePickedFile() throws Exception {
        tagged(openLauncherSettings(), "backup").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog backup = ShadowDialog.getLatestDialog();
        tagged(backup, "create").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Expects the Downloads directory to hold no other file before Create.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, files.length);

        tagged(backup, "restore").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is started for a result on the home activity that the repository holds, so
        // its result must be fed back there.
        Activity home = ((AppRepositoryImpl) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null)).getHost();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Answers the picker as if the user chose the backup just written.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(files[0])));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                home.getString(R.string.backup_restore_successful)));

        // A backup of another database version is refused, and the update is offered.
        File other = new File(home.getCacheDir(), "other-version.json");
        // A payload declaring version 1 with no tables, which must be refused as another version.
        Files.write(other.toPath(), "{\"version\":1,\"tables\":{}}".getBytes(StandardCharsets.UTF_8));
        tagged(backup, "restore").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each Restore starts a fresh picker, so the next started intent is taken again.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(other)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                home.getString(R.string.update_prompt_positive)));
    }

    /**
     * A favourite app's long-press sheet offers Edit favorites, which opens the favourites picker with it ticked;
     * confirming saves them without redoing the setup's steps.
     */
    @Test
    public void editFavoritesOpensTheFavoritesPicker() {
        FirstStartTest.returningUser();
        SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the favourite is stored before the sheet is built.
        preferences.edit().putStringSet("dralalio.launcher.key.FAVORITES", java.util.Collections.singleton("com.example.mail")).commit();
        ItemOptionsSheet sheet = ItemOptionsSheetTest.longPressMail();
        List<app.core.LabeledItem> rows = sheet.adapter.differ.getCurrentList();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).key == ActionKey.FAVORITES_EDIT) {
                sheet.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> found = new ArrayList<>();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains this, ignoring case.
        picker.findViewsWithText(found, "Select favorites", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        // It starts from the stored favourites.
        assertNotNull(Views.findText(picker, "1 app · up to 8 recommended"));
        // Cleared so that only logs from the confirm count. No EventLogger output means no setup
        // step ran again.
        org.robolectric.shadows.ShadowLog.clear();
        Views.findText(picker, "Confirm").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Set.of("com.example.mail"), preferences.getStringSet("dralalio.launcher.key.FAVORITES", null));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag(app.core.EventLogger.TAG).isEmpty());
    }

    /** The Mail row's label on the home screen shown now (the one the app repository holds). */
    private static android.widget.TextView homeMailLabel() {
        // Idles first because a settings change rebuilds the home screen. The repository's host is
        // fetched on each call so a replaced activity is never read.
        shadowOf(Looper.getMainLooper()).idle();
        Activity home = ((AppRepositoryImpl) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null)).getHost();
        return (android.widget.TextView) Views.findText(home.findViewById(R.id.app_list), "Mail");
    }

    /** Font size › Largest: the home screen is built again, its app labels at the primary text size × 1.3, its clock 1.3 times as large. */
    @Test
    public void largestFontSizeScalesTheHomeLabelsAndClock() {
        Dialog settings = openLauncherSettings();
        float size = homeMailLabel().getResources().getDimension(R.dimen.primary_text_size);
        assertEquals(size, homeMailLabel().getTextSize(), 0.5f);
        float clock = homeClockSize();
        tagged(settings, "font_size").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag is compared with equals, so it must be the Float 1.3f, not a Double.
        tagged(ShadowDialog.getLatestDialog(), 1.3f).performClick();
        assertEquals(size * 1.3f, homeMailLabel().getTextSize(), 0.5f);
        // A looser 2 px tolerance than the labels' 0.5 px.
        assertEquals(clock * 1.3f, homeClockSize(), 2f);
    }

    /** The text size of the home's clock (the overlap clock, with no style saved). */
    private static float homeClockSize() {
        ViewGroup clock = homeMailLabel().getRootView().findViewById(R.id.home_clock);
        // With no clock style saved, the first child is an OverlapClockView; any other style fails
        // this cast.
        return ((dralalio.launcher.ataglance.clock.OverlapClockView) clock.getChildAt(0)).primaryPaint.getTextSize();
    }

    /** Icon shape › Circle: the home screen's icons are cut to a circle (squircle, the default, keeps the corner area). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void circleIconShapeCutsTheHomeIcons() {
        Dialog settings = openLauncherSettings();
        // The default squircle still covers the corner point.
        assertTrue(android.graphics.Color.alpha(cornerPixel()) > 0);
        tagged(settings, "icon_shape").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shape row tagged 2 is Circle.
        tagged(ShadowDialog.getLatestDialog(), 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, android.graphics.Color.alpha(cornerPixel()));
    }

    /** The pixel of the home's Mail icon at a tenth of its width and height. */
    private static int cornerPixel() {
        android.graphics.Bitmap icon = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) ((View) homeMailLabel()
                .getParent()).findViewById(R.id.app_icon)).getDrawable()).getBitmap();
        // For a 100 px icon this reads (10, 10), about 56.6 px from the centre (50, 50). That is
        // outside a circle of radius 50 but inside a squircle's corner.
        return icon.getPixel(icon.getWidth() / 10, icon.getHeight() / 10);
    }
}
