package dralalio.launcher.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppEntry;
import app.core.AppInstallTracker;
import app.core.AppItem;
import app.core.AppListAdapter;
import app.core.AppListLoader;
import app.core.BaseActivity;
import app.core.DialogActionLambda;
import app.core.DialogHost;
import app.core.FontPreview;
import app.core.BackStackState;
import app.core.HomeOverlay;
import app.core.HostState;
import app.core.CalendarPrompt;
import app.core.CalendarSettings;
import app.core.ItemOptionsSheet;
import app.core.IconPickerState;
import app.core.DateWidget;
import app.core.ShortcutUpdateTask;
import app.core.WebSearch;
import app.core.LauncherModel;
import app.core.AppActivity;
import app.core.BillingHost;
import app.core.BillingManager;
import app.core.DeferredTask;
import app.core.PlayBillingClient;
import com.android.billingclient.api.BillingClient;
import dralalio.launcher.niagarald.NiagaraldSync;
import app.core.MediaActivity;
import app.core.NavigationState;
import app.core.PlayerPool;
import app.core.SearchCalculator;
import app.core.SearchCallbacks;
import app.core.SesameIntegration;
import app.core.SesameSearch;
import app.core.AppSearchFilter;
import app.core.SystemUiListeners;
import app.core.ToolbarLayout;
import app.core.ToolbarSearchController;

import app.core.ThemeStore;
import app.core.AppRepository;
import app.core.AppRepositoryImpl;
import app.core.RemoteFontLoader;

import dralalio.launcher.R;
import dralalio.launcher.ataglance.AtAGlanceArea;
import dralalio.launcher.text.FontChooser;
import dralalio.launcher.text.FontPreferences;
import dralalio.launcher.theming.WallpaperThemeManager;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.context.GlobalContext;



/**
 * The home screen: the manifest's MAIN and HOME activity. Shows the at-a-glance clock, and under
 * it the toolbar search, a calculation's value and the list of installed apps.
 */
public class HomeActivity extends AppActivity implements SearchCallbacks, DialogHost, MediaActivity, BaseActivity {
    /** The search state; the toolbar search publishes its query to searchQuery. */
    public final NavigationState navigationState = new NavigationState();
    /** Whether the toolbar shows. */
    public final BackStackState backStackState = new BackStackState();
    /** The installed apps and those the search keeps. */
    public LauncherModel launcherModel;
    public AppListAdapter appListAdapter;
    public ToolbarSearchController toolbarSearch;
    public WebSearch webSearch;
    /**
     * Reloads the apps, with the chosen pack's icons, when an icon pack is chosen; the home screen
     * is built again in a newly chosen font, font size or icon shape.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener iconPackListener = (prefs, key) -> {
        if (IconPickerState.KEY_ICON_PACK.equals(key)) {
            launcherModel.apps = get(AppListLoader.class).loadApps();
            // Filtered again with the current query, so the shown results get the new icons and
            // the search is kept.
            AppSearchFilter.performFilter(launcherModel, navigationState.searchQuery.getValue());
        } else if (FontPreferences.KEY_SOURCE.equals(key) || FontChooser.KEY_CUSTOM_FONT_FILE_NAME.equals(key)
                || "font_scale".equals(key) || "dralalio.launcher.key.ICON_SHAPE".equals(key)) {
            ((AppRepositoryImpl) get(AppRepository.class)).refreshLayer(get(CoroutineScope.class));
        }
    };
    /** The first-start dialog hears the window's system UI changes through these. */
    public final SystemUiListeners systemUiListeners = new SystemUiListeners(this);
    /** Whether the first-start dialog shows. */
    public boolean firstStartShowing;
    private final PlayerPool playerPool = new PlayerPool(this);
    /** Play billing, whose in-app messages show over the home screen. */
    private BillingHost billingHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied before setContentView, so the inflated views take the wallpaper
        // theme's attributes.
        getTheme().applyStyle(((WallpaperThemeManager) get(ThemeStore.class)).getThemeStyle(), true);
        setContentView(R.layout.activity_home);
        // A tap on the date and clock shows the agenda tip once (DialogActionLambda 12), after that it
        // opens the agenda if the tip was confirmed, else the date settings (DateWidget).
        DateWidget dateWidget = new DateWidget(this);
        AtAGlanceArea.show(findViewById(R.id.home_clock)).setOnClickListener(v -> {
            // A null from showIfNew means no tip showed this time, and only then does the tap open
            // the date widget.
            if (new CalendarPrompt(this, get(SharedPreferences.class)).showIfNew(
                    new CalendarSettings(get(SharedPreferences.class))) == null) {
                dateWidget.open(v);
            }
        });

        RecyclerView appList = findViewById(R.id.app_list);
        appList.setLayoutManager(new LinearLayoutManager(this));
        SharedPreferences prefs = get(SharedPreferences.class);
        FontPreferences fonts = new FontPreferences(prefs, new RemoteFontLoader(this, prefs));
        appListAdapter = new AppListAdapter(new DialogActionLambda(26, new FontPreview(fonts.typeface()), new FontChooser(this, fonts)));
        appList.setAdapter(appListAdapter);
        // A long press on an app opens its options sheet.
        appListAdapter.onItemLongClick = row -> {
            AppEntry app = (AppEntry) row.getTag();
            if (app.component == null) {
                // A Sesame shortcut that names no component has no app to show options for.
                return false;
            }
            ItemOptionsSheet.Companion.show(this, new AppItem(app.component.getPackageName(), app.label));
            // Returning true consumes the long press.
            return true;
        };
        launcherModel = get(LauncherModel.class);
        // The apps are loaded before the results observer and the first filter, so the list fills
        // before any typing.
        launcherModel.apps = get(AppListLoader.class).loadApps();
        launcherModel.results.observe(this, appListAdapter::submit);
        AppSearchFilter.performFilter(launcherModel, "");
        NiagaraldSync.start(this, launcherModel);
        billingHost = new BillingHost(new BillingManager(new PlayBillingClient(BillingClient.newBuilder(this).build())));

        toolbarSearch = new ToolbarSearchController(this, appList, this, get(AppInstallTracker.class), backStackState,
                new ToolbarLayout(0, getResources().getDimensionPixelSize(R.dimen.home_toolbar_height)),
                get(HostState.class), navigationState, launcherModel);
        // The controller also hears the list's scrolling.
        appList.addOnScrollListener(toolbarSearch);

        // A query that is a calculation shows its value, or the evaluation's error, above the apps.
        TextView calculation = findViewById(R.id.search_calculation);
        navigationState.searchQuery.observe(this, query -> {
            String value = SearchCalculator.evaluate(query);
            calculation.setText(value);
            // A query that is no calculation gives null, which hides the line.
            calculation.setVisibility(value == null ? View.GONE : View.VISIBLE);
        });
        // The Sesame shortcuts that match the query join the apps the search kept.
        SesameIntegration sesame = get(SesameIntegration.class);
        navigationState.searchQuery.observe(this, query -> SesameSearch.addShortcuts(launcherModel, sesame, query));
        // The query is kept as a web search, which the toolbar's search action opens.
        webSearch = WebSearch.attach(this, get(SharedPreferences.class), this, navigationState.searchQuery);
        // LauncherApps' shortcut changes sync the stored shortcuts of the package.
        ShortcutUpdateTask.listen(this);
        get(SharedPreferences.class).registerOnSharedPreferenceChangeListener(iconPackListener);
        // HomePrompts first sets the repository's host and the card observer. FirstStart comes
        // before FavoritesSetup: before the terms are accepted the favorites step returns null,
        // and the acceptance observer opens it later.
        HomePrompts.attach(this, findViewById(R.id.home_root));
        FirstStart.showIfNeeded(this);
        ChangelogNotices.attach(this, findViewById(R.id.home_root));
        FavoritesSetup.showIfNeeded(this);
    }

    @Override
    protected void onDestroy() {
        // A rebuilt home screen listens in this one's place, so a change rebuilds it once.
        get(SharedPreferences.class).unregisterOnSharedPreferenceChangeListener(iconPackListener);
        super.onDestroy();
    }

    /** Each time the home screen shows, Play billing may show its in-app messages over it. */
    @Override
    protected void onResume() {
        super.onResume();
        // Run on every resume, so messages can show each time the home screen comes back.
        new DeferredTask(billingHost, null, 19).invoke(this, null);
    }

    /** The screen's root view, which holds the toolbar. */
    public View getRootView() {
        return findViewById(R.id.home_root);
    }

    public InputMethodManager getInputMethodManager() {
        return getSystemService(InputMethodManager.class);
    }

    /** Called before the toolbar slides in or out: the menu follows the toolbar. */
    public void refreshToolbar() {
        invalidateOptionsMenu();
    }

    /** Dialogs show over the whole screen. */
    @Override
    public ViewGroup getDialogContainer() {
        return findViewById(R.id.home_root);
    }

    @Override
    public PlayerPool getPlayerPool() {
        return playerPool;
    }

    /** While the first-start dialog shows, the window draws behind the system bars. */
    public void updateSystemBars() {
        // Reads firstStartShowing only here, so call it again after the flag changes.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), !firstStartShowing);
    }

    private static <T> T get(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    /** The layer over the home screen that overlays (the confetti) are added to. */
    public ConstraintLayout getOverlayContainer() {
        return HomeOverlay.container(findViewById(R.id.home_root));
    }
}
