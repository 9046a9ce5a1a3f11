package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.NiagaraldManager;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontChooser;
import dralalio.launcher.text.FontPreferences;
import dralalio.launcher.text.TextFormatScreen;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.context.GlobalContext;

/**
 * The launcher's settings (the options sheet's launcher settings option): one list with a row
 * for each settings page and dialog; a row opens its piece over the same context.
 */
public final class LauncherSettingsSheet {
    /** The settings pages SettingsListFunction builds, by page index. */
    static final int[] PAGE_TITLES = {R.string.pref_calendar_filter, R.string.uninstall_launcher,
            R.string.pref_home_widget_calendar, R.string.notification_summary, R.string.pref_clock, R.string.notifications};

    /**
     * Only static members; the class is never instantiated.
     */
    private LauncherSettingsSheet() {
    }

    /** Shows the settings list over context. */
    public static ListPreference show(Context context) {
        ListPreference sheet = new ListPreference(context);
        sheet.setTitle(context.getText(R.string.app_option_launcher_settings), null);
        // Fetched once when the sheet opens and captured by every row that reads preferences.
        SharedPreferences prefs = get(SharedPreferences.class);
        // One row per settings page, added before the other rows.
        for (int i = 0; i < PAGE_TITLES.length; i++) {
            // A fresh copy per pass, since a lambda captures only effectively final locals.
            int page = i;
            // Keys run page0 upward in PAGE_TITLES order, and showPage gets the same index, so
            // reordering PAGE_TITLES moves titles and pages together.
            row(sheet, "page" + i, PAGE_TITLES[i], () -> new SettingsPages(context).showPage(page));
        }
        // The get calls sit inside the lambdas, so those components are looked up on tap, not when
        // the sheet is built.
        row(sheet, "font_size", R.string.settings_font_size, () -> get(TextFormatScreen.class).showScaleChooser(context));
        row(sheet, "font", R.string.pref_font, () -> new FontChooser(context, new FontPreferences(prefs, new RemoteFontLoader(context, prefs))).show());
        row(sheet, "app_icons", R.string.app_icons, () -> showAppIcons(context));
        row(sheet, "icon_shape", R.string.icon_shape, () -> get(IconShapeSettings.class).showShapeSheet(context, get(IconPackState.class)));
        row(sheet, "wallpaper_color_mode", R.string.pref_on_wallpaper_color_mode, () -> new WallpaperColorPref(context, get(WallpaperThemeManager.class)).show());
        row(sheet, "theme_color", R.string.settings_theme_color, () -> new ThemeColorEditor(context, get(WallpaperThemeManager.class)).showDialog());
        row(sheet, "themes", R.string.pref_themes, () -> start(context, ThemesActivity.class));
        row(sheet, "wallpapers", R.string.pref_wallpapers, () -> start(context, WallpaperCollectionActivity.class));
        row(sheet, "weather_units", R.string.pref_weather_units, () -> {
            ListPreference units = new ListPreference(context);
            // The unit is read on each tap, with CELSIUS when none is stored. A stored name that
            // is not a WeatherUnit constant makes valueOf throw.
            new WeatherSettingsAction(1, WeatherUnit.valueOf(prefs.getString(WeatherSettingsStore.KEY_UNIT, WeatherUnit.CELSIUS.name())), get(WeatherSettingsStore.class)).invoke(units);
            return units.show();
        });
        row(sheet, "weather_location", R.string.weather_location_fixed, () -> {
            SettingsDialog location = new SettingsDialog(context);
            new WeatherSettingsAction(2, new LocationHolder(), get(WeatherSettingsStore.class)).invoke(location);
            return location.show();
        });
        row(sheet, "backup", R.string.backup_create_and_restore_dialog_title, () -> new BackupController(context, get(NiagaraldManager.class))
                .showCreateAndRestore(get(Database.class), get(AppRepository.class), get(CoroutineScope.class)));
        row(sheet, "wellbeing", R.string.settings_wellbeing, () -> Wellbeing.showInitiative(context, prefs));
        row(sheet, "press_kit", R.string.settings_press_kit,
                () -> new SettingsClickHandler(new SettingsOwner(context, get(CoroutineScope.class)), 0).onPreferenceClick(null));
        // Every row is added before show, so all of them are there when the sheet opens.
        sheet.show();
        return sheet;
    }

    /**
     * The App icons sheet (IconPickerSetup 0): the Anycons styles and the installed packs, the stored
     * one checked; its vote and its close lead to the Anycons vote of the installed apps. Default,
     * its one row without an action, goes back to the launcher's own icons.
     */
    @SuppressWarnings("unchecked")
    static ListPreference showAppIcons(Context context) {
        SharedPreferences prefs = get(SharedPreferences.class);
        String stored = prefs.getString(IconPickerState.KEY_ICON_PACK, null);
        // runBlocking waits on the calling thread, so the sheet opens only after the packs are
        // loaded.
        List<IconPackEntry> entries = (List<IconPackEntry>) CoroutineLaunch.runBlocking(
                get(IconPackLoader.class).loadLaunchers(new InstalledIconPacks(context), stored));
        List<IconPack> packs = new ArrayList<>();
        IconPack current = null;
        for (IconPackEntry entry : entries) {
            ListedIconPack pack = new ListedIconPack(context, entry);
            packs.add(pack);
            // With nothing stored, stored is null, equals is false for every entry, and no pack is
            // checked.
            if (entry.id.equals(stored)) {
                current = pack;
            }
        }
        IconPickerState state = new IconPickerState(new ToggleSetting(false), get(RecentAppsStore.class),
                new IconResolver(get(WallpaperThemeManager.class).getThemeColorPalette().primary), prefs,
                new AssistantState(new IconPackSettings(true, true), context.getText(R.string.icon_assistant_feature_auto_restore_title),
                        context.getText(R.string.icon_assistant_feature_auto_restore_summary), get(IconPackState.class)), context);
        List<AppEntry> apps = get(AppListLoader.class).loadApps();
        // The apps the chosen pack has no icon for.
        IconPackIcons chosen = IconPackIcons.chosen(context);
        // Stays 0 when no pack is chosen. For example, with 40 apps and a pack covering 35,
        // missing is 5.
        int missing = 0;
        for (AppEntry app : apps) {
            if (chosen != null && !chosen.drawables.containsKey(app.component)) {
                missing++;
            }
        }
        Navigator navigator = new IconVoteNavigator(context, new IconStyleVote(prefs), apps);
        ListPreference icons = new ListPreference(context);
        new IconPickerSetup(state, missing, current, packs, navigator, new HostState(), new LocationHolder()).invoke(icons);
        // Must follow invoke, which builds the row tagged IconAssistantKey.DEFAULT. With no such
        // row, assistantRow is null and the next line throws.
        ViewGroup assistantRow = icons.root.findViewWithTag(IconAssistantKey.DEFAULT);
        // Takes the row's last child as the switch, so the switch must stay last in that row.
        state.assistantSwitch = (CompoundButton) assistantRow.getChildAt(assistantRow.getChildCount() - 1);
        // The key is not read: any selection removes the stored pack, and the launcher falls back
        // to its own icons.
        icons.onSelected = (Function1<Object, Object>) key -> {
            // apply changes the in-memory preferences at once and writes to disk in the
            // background.
            prefs.edit().remove(IconPickerState.KEY_ICON_PACK).apply();
            return Unit.INSTANCE;
        };
        icons.show();
        return icons;
    }

    static void row(ListPreference sheet, String key, int title, Function0<Object> open) {
        // The title id becomes text through the sheet's own context when the row is added.
        DialogFactory.addItem(sheet, key, sheet.context.getText(title), null, null, open, 468);
    }

    private static Object start(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
        // Returns Unit so the method can serve as a row's Function0 action.
        return Unit.INSTANCE;
    }

    private static <T> T get(Class<T> type) {
        // Koin must be started before this runs. The cast throws if the registered instance is not
        // of type.
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}
