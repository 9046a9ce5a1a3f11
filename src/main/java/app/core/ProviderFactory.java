/*
 * Works as one Koin definition function for many launcher components, with the integer fixed at
 * construction choosing which class invoke builds. Its shape, a Kotlin Function2 taking a Scope
 * and a ParametersHolder, is the shape Koin uses for a definition. The chosen branch casts the
 * first argument to Scope and asks it for each dependency by class, with no qualifier and no
 * parameters, then passes the results to new. Java evaluates arguments left to right, so the order
 * of the get calls in a branch is the order in which the scope resolves those dependencies. Some
 * branches also resolve types they then discard, and id 24 registers the object it builds with the
 * resolved NiagaraldManager before returning it. The id is the only state, and every branch
 * returns a newly constructed object.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.niagarald.NiagaraldManager;
import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the component selected by {@link #id}, pulling its dependencies from the given locator.
 */
public final class ProviderFactory implements Function2 {
    /**
     * Read on every invoke call and never changed after construction. Values 0 through 28 each
     * have their own branch, and any other value, negative ones included, falls to the default
     * branch.
     */
    public final int id;

    /**
     * Accepts any int without checking it, so an id such as 29 or -1 is only noticed when invoke
     * runs, and then it quietly builds the default component.
     */
    public ProviderFactory(int id) {
        this.id = id;
    }

    /**
     * Every branch casts container to Scope, so any other non-null type throws
     * ClassCastException before anything is resolved. Every branch except the default also casts
     * creationContext to ParametersHolder. The cast result is never used, but a non-null argument
     * of another type still makes it throw; null passes both casts.
     */
    @Override
    public final Object invoke(Object container, Object creationContext) {
        // Each call re-dispatches on id, and nothing built here is cached, so two calls with the
        // same id construct two objects. Whether the dependencies they receive are shared
        // instances is decided by the scope's own definitions, not by this method.
        switch (id) {
            case 0:
                Scope serviceLocator = (Scope) container;
                // The holder is never read, and every get passes null for parameters, so values
                // supplied at resolution time never reach these dependencies. The same holds in
                // every branch.
                ParametersHolder creationContext2 = (ParametersHolder) creationContext;
                // NavigationSettings gets six dependencies, resolved left to right. IconCache is
                // resolved before AppRepository.
                return new NavigationSettings((Context) serviceLocator.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ConfigStore) serviceLocator.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (SharedPreferences) serviceLocator.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ThemeStore) serviceLocator.get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null), (IconCache) serviceLocator.get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null), (AppRepository) serviceLocator.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
            // Five dependencies go into the constructor, and three more are resolved only for
            // their effect. Because each get is its own statement, the order is fixed: Context,
            // SharedPreferences, Database, PageOrderStore, ShortcutStore, then the three unused
            // types.
            case 1:
                Scope serviceLocator2 = (Scope) container;
                ParametersHolder creationContext3 = (ParametersHolder) creationContext;
                // If any of the later get calls throws, the ones above it have already run and
                // their results are simply dropped, because nothing here undoes a resolution.
                Context context = (Context) serviceLocator2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) serviceLocator2.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Database database = (Database) serviceLocator2.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                PageOrderStore pageOrderStore = (PageOrderStore) serviceLocator2.get(Reflection.getOrCreateKotlinClass(PageOrderStore.class), null, null);
                ShortcutStore shortcutStore = (ShortcutStore) serviceLocator2.get(Reflection.getOrCreateKotlinClass(ShortcutStore.class), null, null);
                // Resolved so they exist before the screen, which does not take them
                serviceLocator2.get(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null);
                serviceLocator2.get(Reflection.getOrCreateKotlinClass(CallbackDispatcher.class), null, null);
                serviceLocator2.get(Reflection.getOrCreateKotlinClass(IconPackProvider.class), null, null);
                // The locals are passed in the order they were resolved, so changing the statement
                // order above changes resolution order but not which argument each value fills.
                return new IconScreen(context, sharedPreferences, database, pageOrderStore, shortcutStore);
            // FolderController receives five dependencies, in the order Context, ClockSource,
            // CoroutineScope, ThemeStore, Database.
            case 2:
                Scope serviceLocator3 = (Scope) container;
                ParametersHolder creationContext4 = (ParametersHolder) creationContext;
                // The constructor parameter order must match the order written here. ClockSource
                // is resolved before CoroutineScope.
                return new FolderController((Context) serviceLocator3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ClockSource) serviceLocator3.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null), (CoroutineScope) serviceLocator3.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ThemeStore) serviceLocator3.get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null), (Database) serviceLocator3.get(Reflection.getOrCreateKotlinClass(Database.class), null, null));
            // The first two dependencies are held in locals and the last two are resolved inline.
            // Evaluation still runs top to bottom: Context, SharedPreferences, AppUsageStore,
            // AnalyticsTracker.
            case 3:
                Scope serviceLocator4 = (Scope) container;
                ParametersHolder creationContext5 = (ParametersHolder) creationContext;
                Context context2 = (Context) serviceLocator4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences2 = (SharedPreferences) serviceLocator4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                return new SearchController(context2, sharedPreferences2, (AppUsageStore) serviceLocator4.get(Reflection.getOrCreateKotlinClass(AppUsageStore.class), null, null), (AnalyticsTracker) serviceLocator4.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            // CallExecutor needs only a Context and an AppRepository, resolved in that order.
            case 4:
                Scope serviceLocator5 = (Scope) container;
                ParametersHolder creationContext6 = (ParametersHolder) creationContext;
                return new CallExecutor((Context) serviceLocator5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppRepository) serviceLocator5.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
            // DockController receives five dependencies. Context comes first and HomeScreenState
            // is resolved last.
            case 5:
                Scope serviceLocator6 = (Scope) container;
                ParametersHolder creationContext7 = (ParametersHolder) creationContext;
                return new DockController((Context) serviceLocator6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LauncherHost) serviceLocator6.get(Reflection.getOrCreateKotlinClass(LauncherHost.class), null, null), (ClockSource) serviceLocator6.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null), (LayoutStore) serviceLocator6.get(Reflection.getOrCreateKotlinClass(LayoutStore.class), null, null), (HomeScreenState) serviceLocator6.get(Reflection.getOrCreateKotlinClass(HomeScreenState.class), null, null));
            // NavigationSettings is fetched from the scope like any other dependency, so resolving
            // it runs whatever definition the scope holds for that class, nested inside this call
            // and before BackupManager has finished being used and ThemeStore is resolved.
            case 6:
                Scope serviceLocator7 = (Scope) container;
                ParametersHolder creationContext8 = (ParametersHolder) creationContext;
                return new AppDrawerScreen((AppRepository) serviceLocator7.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (CallbackDispatcher) serviceLocator7.get(Reflection.getOrCreateKotlinClass(CallbackDispatcher.class), null, null), (SharedPreferences) serviceLocator7.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (BackupManager) serviceLocator7.get(Reflection.getOrCreateKotlinClass(BackupManager.class), null, null), (NavigationSettings) serviceLocator7.get(Reflection.getOrCreateKotlinClass(NavigationSettings.class), null, null), (ThemeStore) serviceLocator7.get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null));
            // Nine dependencies are resolved inline, with NotificationSource first and
            // NavigationConfig last, so a failure on a late one comes after the earlier ones have
            // already been resolved.
            case 7:
                Scope serviceLocator8 = (Scope) container;
                ParametersHolder creationContext9 = (ParametersHolder) creationContext;
                // BadgeController takes nine dependencies. AppInstallTracker is resolved before
                // IconCache, and IconCache before CoroutineScope.
                return new BadgeController((NotificationSource) serviceLocator8.get(Reflection.getOrCreateKotlinClass(NotificationSource.class), null, null), (SharedPreferences) serviceLocator8.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ConfigStore) serviceLocator8.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (LauncherSettings) serviceLocator8.get(Reflection.getOrCreateKotlinClass(LauncherSettings.class), null, null), (ImageLoader) serviceLocator8.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null), (AppInstallTracker) serviceLocator8.get(Reflection.getOrCreateKotlinClass(AppInstallTracker.class), null, null), (IconCache) serviceLocator8.get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null), (CoroutineScope) serviceLocator8.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (NavigationConfig) serviceLocator8.get(Reflection.getOrCreateKotlinClass(NavigationConfig.class), null, null));
            // DrawerController takes six dependencies, starting with Context and CoroutineScope
            // and ending with CacheManager and DrawerState.
            case 8:
                Scope serviceLocator9 = (Scope) container;
                ParametersHolder creationContext10 = (ParametersHolder) creationContext;
                return new DrawerController((Context) serviceLocator9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope) serviceLocator9.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (HomeScreenState) serviceLocator9.get(Reflection.getOrCreateKotlinClass(HomeScreenState.class), null, null), (AppSortOrder) serviceLocator9.get(Reflection.getOrCreateKotlinClass(AppSortOrder.class), null, null), (CacheManager) serviceLocator9.get(Reflection.getOrCreateKotlinClass(CacheManager.class), null, null), (DrawerState) serviceLocator9.get(Reflection.getOrCreateKotlinClass(DrawerState.class), null, null));
            // All eight dependencies are held in locals in the same order as the constructor's
            // parameters. The local named confettiLaunchScope is just the CoroutineScope resolved
            // from the scope by type, with no qualifier.
            case 9:
                Scope serviceLocator10 = (Scope) container;
                ParametersHolder creationContext11 = (ParametersHolder) creationContext;
                ActionContext actionContext = (ActionContext) serviceLocator10.get(Reflection.getOrCreateKotlinClass(ActionContext.class), null, null);
                AppRepository appRepository = (AppRepository) serviceLocator10.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null);
                Context context3 = (Context) serviceLocator10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences3 = (SharedPreferences) serviceLocator10.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                ConfigStore configStore = (ConfigStore) serviceLocator10.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                NavigationConfig navigationConfig = (NavigationConfig) serviceLocator10.get(Reflection.getOrCreateKotlinClass(NavigationConfig.class), null, null);
                CoroutineScope confettiLaunchScope = (CoroutineScope) serviceLocator10.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) serviceLocator10.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                return new ProfileScreen(actionContext, appRepository, context3, sharedPreferences3, configStore, navigationConfig, confettiLaunchScope, analyticsTracker);
            // SesameIntegration takes ten dependencies. Context is only the sixth to be resolved,
            // after AppContextHolder, HomeScreenState, AppInstallTracker, Database and
            // ServiceHost.
            case 10:
                Scope serviceLocator11 = (Scope) container;
                ParametersHolder creationContext12 = (ParametersHolder) creationContext;
                return new SesameIntegration((AppContextHolder) serviceLocator11.get(Reflection.getOrCreateKotlinClass(AppContextHolder.class), null, null), (HomeScreenState) serviceLocator11.get(Reflection.getOrCreateKotlinClass(HomeScreenState.class), null, null), (AppInstallTracker) serviceLocator11.get(Reflection.getOrCreateKotlinClass(AppInstallTracker.class), null, null), (Database) serviceLocator11.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (ServiceHost) serviceLocator11.get(Reflection.getOrCreateKotlinClass(ServiceHost.class), null, null), (Context) serviceLocator11.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AnalyticsTracker) serviceLocator11.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (ReminderScheduler) serviceLocator11.get(Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, null), (SharedPreferences) serviceLocator11.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (SettingsRepository) serviceLocator11.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
            // IconGrid takes eight dependencies, with ViewBinder resolved first and LayoutConfig
            // last.
            case 11:
                Scope serviceLocator12 = (Scope) container;
                ParametersHolder creationContext13 = (ParametersHolder) creationContext;
                return new IconGrid((ViewBinder) serviceLocator12.get(Reflection.getOrCreateKotlinClass(ViewBinder.class), null, null), (Context) serviceLocator12.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (HomeScreenState) serviceLocator12.get(Reflection.getOrCreateKotlinClass(HomeScreenState.class), null, null), (AppRepository) serviceLocator12.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (CoroutineScope) serviceLocator12.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ServiceHost) serviceLocator12.get(Reflection.getOrCreateKotlinClass(ServiceHost.class), null, null), (ScreenMetrics) serviceLocator12.get(Reflection.getOrCreateKotlinClass(ScreenMetrics.class), null, null), (LayoutConfig) serviceLocator12.get(Reflection.getOrCreateKotlinClass(LayoutConfig.class), null, null));
            // AppListLoader takes ten dependencies, including NiagaraldManager and a
            // CoroutineScope. FeedbackStore is resolved last.
            case 12:
                Scope serviceLocator13 = (Scope) container;
                ParametersHolder creationContext14 = (ParametersHolder) creationContext;
                return new AppListLoader((Context) serviceLocator13.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppInstallTracker) serviceLocator13.get(Reflection.getOrCreateKotlinClass(AppInstallTracker.class), null, null), (ImageLoader) serviceLocator13.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null), (NiagaraldManager) serviceLocator13.get(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null), (IconLoader) serviceLocator13.get(Reflection.getOrCreateKotlinClass(IconLoader.class), null, null), (CoroutineScope) serviceLocator13.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (IconSizeStore) serviceLocator13.get(Reflection.getOrCreateKotlinClass(IconSizeStore.class), null, null), (ColorPalette) serviceLocator13.get(Reflection.getOrCreateKotlinClass(ColorPalette.class), null, null), (ConnectionHolder) serviceLocator13.get(Reflection.getOrCreateKotlinClass(ConnectionHolder.class), null, null), (FeedbackStore) serviceLocator13.get(Reflection.getOrCreateKotlinClass(FeedbackStore.class), null, null));
            // ListItemScreen has no dependencies, but both casts still run, so a container that is
            // not a Scope throws here even though nothing is resolved.
            case 13:
                Scope serviceLocator30 = (Scope) container;
                ParametersHolder creationContext31 = (ParametersHolder) creationContext;
                return new ListItemScreen();
            // ScreenPresenter takes five dependencies, ending with HeaderScreen, which is resolved
            // through the scope rather than constructed here.
            case 14:
                Scope serviceLocator14 = (Scope) container;
                ParametersHolder creationContext15 = (ParametersHolder) creationContext;
                return new ScreenPresenter((AppContextHolder) serviceLocator14.get(Reflection.getOrCreateKotlinClass(AppContextHolder.class), null, null), (Context) serviceLocator14.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ActionContext) serviceLocator14.get(Reflection.getOrCreateKotlinClass(ActionContext.class), null, null), (Dispatcher) serviceLocator14.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (HeaderScreen) serviceLocator14.get(Reflection.getOrCreateKotlinClass(HeaderScreen.class), null, null));
            // Ten dependencies are resolved. The last is the CategoryManager from the
            // categorization package, named in full in both the cast and the class lookup.
            case 15:
                Scope serviceLocator15 = (Scope) container;
                ParametersHolder creationContext16 = (ParametersHolder) creationContext;
                return new CategoryLoader((NiagaraldManager) serviceLocator15.get(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null), (LauncherSettings) serviceLocator15.get(Reflection.getOrCreateKotlinClass(LauncherSettings.class), null, null), (UpdateChecker) serviceLocator15.get(Reflection.getOrCreateKotlinClass(UpdateChecker.class), null, null), (SyncHelper) serviceLocator15.get(Reflection.getOrCreateKotlinClass(SyncHelper.class), null, null), (ConfigStore) serviceLocator15.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (SharedPreferences) serviceLocator15.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (WorkScheduler) serviceLocator15.get(Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, null), (NotificationSource) serviceLocator15.get(Reflection.getOrCreateKotlinClass(NotificationSource.class), null, null), (SearchProvider) serviceLocator15.get(Reflection.getOrCreateKotlinClass(SearchProvider.class), null, null), (dralalio.launcher.categorization.CategoryManager) serviceLocator15.get(Reflection.getOrCreateKotlinClass(dralalio.launcher.categorization.CategoryManager.class), null, null));
            // CropScreen takes five dependencies, with ViewModelStore first and ExportFormat last.
            case 16:
                Scope serviceLocator16 = (Scope) container;
                ParametersHolder creationContext17 = (ParametersHolder) creationContext;
                return new CropScreen((ViewModelStore) serviceLocator16.get(Reflection.getOrCreateKotlinClass(ViewModelStore.class), null, null), (ServiceHost) serviceLocator16.get(Reflection.getOrCreateKotlinClass(ServiceHost.class), null, null), (AnalyticsTracker) serviceLocator16.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (SharedPreferences) serviceLocator16.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ExportFormat) serviceLocator16.get(Reflection.getOrCreateKotlinClass(ExportFormat.class), null, null));
            // IconPackState takes nine dependencies. CoroutineScope is the eighth and
            // ReportBuilder the ninth.
            case 17:
                Scope serviceLocator17 = (Scope) container;
                ParametersHolder creationContext18 = (ParametersHolder) creationContext;
                return new IconPackState((Context) serviceLocator17.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) serviceLocator17.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Dispatcher) serviceLocator17.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (ColorScheme) serviceLocator17.get(Reflection.getOrCreateKotlinClass(ColorScheme.class), null, null), (NotificationSource) serviceLocator17.get(Reflection.getOrCreateKotlinClass(NotificationSource.class), null, null), (NetworkMonitor) serviceLocator17.get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null), (AnalyticsTracker) serviceLocator17.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (CoroutineScope) serviceLocator17.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ReportBuilder) serviceLocator17.get(Reflection.getOrCreateKotlinClass(ReportBuilder.class), null, null));
            // IconShapeSettings needs only Context and SharedPreferences, in that order.
            case 18:
                Scope serviceLocator18 = (Scope) container;
                ParametersHolder creationContext19 = (ParametersHolder) creationContext;
                return new IconShapeSettings((Context) serviceLocator18.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) serviceLocator18.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            // GlowScreen has the longest list here, thirteen dependencies, resolved from
            // ScreenRouter through IconCache before the constructor runs.
            case 19:
                Scope serviceLocator19 = (Scope) container;
                ParametersHolder creationContext20 = (ParametersHolder) creationContext;
                return new GlowScreen((ScreenRouter) serviceLocator19.get(Reflection.getOrCreateKotlinClass(ScreenRouter.class), null, null), (StringResolver) serviceLocator19.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null), (ViewModelStore) serviceLocator19.get(Reflection.getOrCreateKotlinClass(ViewModelStore.class), null, null), (ResourceCache) serviceLocator19.get(Reflection.getOrCreateKotlinClass(ResourceCache.class), null, null), (ServiceHost) serviceLocator19.get(Reflection.getOrCreateKotlinClass(ServiceHost.class), null, null), (SearchProvider) serviceLocator19.get(Reflection.getOrCreateKotlinClass(SearchProvider.class), null, null), (SortController) serviceLocator19.get(Reflection.getOrCreateKotlinClass(SortController.class), null, null), (GroupStore) serviceLocator19.get(Reflection.getOrCreateKotlinClass(GroupStore.class), null, null), (LabelFormatter) serviceLocator19.get(Reflection.getOrCreateKotlinClass(LabelFormatter.class), null, null), (PreviewRenderer) serviceLocator19.get(Reflection.getOrCreateKotlinClass(PreviewRenderer.class), null, null), (TelemetryClient) serviceLocator19.get(Reflection.getOrCreateKotlinClass(TelemetryClient.class), null, null), (CrashReporter) serviceLocator19.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null), (IconCache) serviceLocator19.get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null));
            // The component class is named in full. It takes Context, ShortcutStore and
            // SharedPreferences, resolved in that order.
            case 20:
                Scope serviceLocator20 = (Scope) container;
                ParametersHolder creationContext21 = (ParametersHolder) creationContext;
                return new dralalio.launcher.play_store.PlayStoreClient((Context) serviceLocator20.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ShortcutStore) serviceLocator20.get(Reflection.getOrCreateKotlinClass(ShortcutStore.class), null, null), (SharedPreferences) serviceLocator20.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            // RecentAppsStore takes six dependencies, with ConfigStore first and ShortcutStore
            // last.
            case 21:
                Scope serviceLocator21 = (Scope) container;
                ParametersHolder creationContext22 = (ParametersHolder) creationContext;
                return new RecentAppsStore((ConfigStore) serviceLocator21.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (SharedPreferences) serviceLocator21.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (LauncherSettings) serviceLocator21.get(Reflection.getOrCreateKotlinClass(LauncherSettings.class), null, null), (NiagaraldManager) serviceLocator21.get(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null), (SyncHelper) serviceLocator21.get(Reflection.getOrCreateKotlinClass(SyncHelper.class), null, null), (ShortcutStore) serviceLocator21.get(Reflection.getOrCreateKotlinClass(ShortcutStore.class), null, null));
            // GestureStore receives three dependencies, with SharedPreferences resolved first.
            case 22:
                Scope serviceLocator22 = (Scope) container;
                ParametersHolder creationContext23 = (ParametersHolder) creationContext;
                // CoroutineScope is resolved after CallbackDispatcher.
                return new GestureStore((SharedPreferences) serviceLocator22.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CallbackDispatcher) serviceLocator22.get(Reflection.getOrCreateKotlinClass(CallbackDispatcher.class), null, null), (CoroutineScope) serviceLocator22.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            // SessionStore is resolved but not kept. The returned object takes only the literal 0,
            // so the resolution matters only for its effect on the scope.
            case 23:
                Scope serviceLocator23 = (Scope) container;
                ParametersHolder creationContext24 = (ParametersHolder) creationContext;
                // If no SessionStore can be resolved, the call throws here and no NoopComponent is
                // built.
                serviceLocator23.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                return new NoopComponent(0);
            // Three types are resolved in the order CoroutineScope, NiagaraldManager, IconCache,
            // and only NiagaraldManager is kept. The returned object is built without constructor
            // arguments and is then wired up by hand.
            case 24:
                Scope serviceLocator24 = (Scope) container;
                ParametersHolder creationContext25 = (ParametersHolder) creationContext;
                // CoroutineScope and IconCache are requested here and their results
                // discarded. Only NiagaraldManager is kept, so these two calls only matter for
                // their side effect of being resolved first.
                serviceLocator24.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                NiagaraldManager niagaraldManager = (NiagaraldManager) serviceLocator24.get(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null);
                serviceLocator24.get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null);
                // A new token manager is created on every call with this id, so nothing here
                // prevents several instances from existing.
                FirebaseTokenManagerImpl firebaseTokenManager = new FirebaseTokenManagerImpl();
                // The token manager listens to the Niagarald manager for updates
                ((dralalio.launcher.niagarald.NiagaraldManagerImpl) niagaraldManager).listeners.add(firebaseTokenManager);
                // Logged only after the listener has been added, so the message is never written
                // if the cast above fails.
                Logging.logger.info("Initialized FirebaseTokenManagerImpl NiagaraldManager listener");
                // The caller gets the same instance that was just added to the listeners, so
                // holding on to it and the registration refer to one object.
                return firebaseTokenManager;
            // ClipboardHelper takes no dependencies and resolves nothing. Only the casts can make
            // this branch throw.
            case 25:
                Scope serviceLocator25 = (Scope) container;
                ParametersHolder creationContext26 = (ParametersHolder) creationContext;
                return new ClipboardHelper();
            // BadgeRenderer takes NavigationConfig and SharedPreferences, resolved in that order.
            case 26:
                Scope serviceLocator26 = (Scope) container;
                ParametersHolder creationContext27 = (ParametersHolder) creationContext;
                return new BadgeRenderer((NavigationConfig) serviceLocator26.get(Reflection.getOrCreateKotlinClass(NavigationConfig.class), null, null), (SharedPreferences) serviceLocator26.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            // CategoryHelper's one dependency is the CategoryManager from the categorization
            // package, the same class case 15 resolves.
            case 27:
                Scope serviceLocator27 = (Scope) container;
                ParametersHolder creationContext28 = (ParametersHolder) creationContext;
                return new CategoryHelper((dralalio.launcher.categorization.CategoryManager) serviceLocator27.get(Reflection.getOrCreateKotlinClass(dralalio.launcher.categorization.CategoryManager.class), null, null));
            // ContactsSyncer takes four dependencies, in the order Context, SharedPreferences,
            // CoroutineScope, ExecutorProvider.
            case 28:
                Scope serviceLocator28 = (Scope) container;
                ParametersHolder creationContext29 = (ParametersHolder) creationContext;
                return new ContactsSyncer((Context) serviceLocator28.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) serviceLocator28.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScope) serviceLocator28.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ExecutorProvider) serviceLocator28.get(Reflection.getOrCreateKotlinClass(ExecutorProvider.class), null, null));
            // For example, id 29 and id -1 both reach this branch and both return an AboutScreen.
            default:
                // This branch handles every id not listed above, not just one value. An id outside
                // 0 to 28 silently yields an AboutScreen instead of failing. Unlike the other
                // branches, this one does not cast creationContext. It still declares a local for
                // it, but no cast is done, so a non-ParametersHolder argument does not throw here.
                Scope serviceLocator29 = (Scope) container;
                // This cast runs just as in the numbered branches, so a non-null creationContext
                // that is not a ParametersHolder throws ClassCastException here before anything is
                // resolved.
                ParametersHolder creationContext30 = (ParametersHolder) creationContext;
                // AboutScreen is built from three dependencies, in the order CoroutineScope,
                // ClockSource, WindowInsetsHelper.
                return new AboutScreen((CoroutineScope) serviceLocator29.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ClockSource) serviceLocator29.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null), (WindowInsetsHelper) serviceLocator29.get(Reflection.getOrCreateKotlinClass(WindowInsetsHelper.class), null, null));
        }
    }
}
