package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.niagarald.NiagaraldManager;
import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Creates the component selected by {@link #id}, pulling its dependencies from the given locator.
 */
public final class ProviderFactory implements Function2 {
    public final int id;

    public ProviderFactory(int id) {
        this.id = id;
    }

    /**
     * Every branch casts container to ServiceLocator, so any other non-null type throws
     * ClassCastException before anything is resolved. Every branch except the default also casts
     * creationContext to CreationContext. The cast result is never used, but a non-null argument
     * of another type still makes it throw; null passes both casts.
     */
    @Override
    public final Object invoke(Object container, Object creationContext) {
        // Java evaluates arguments left to right, so each branch resolves its dependencies in the
        // order they are written. If resolve builds a dependency on first request, reordering the
        // arguments or the separate resolve statements changes which component is created first.
        switch (id) {
            case 0:
                ServiceLocator serviceLocator = (ServiceLocator) container;
                CreationContext creationContext2 = (CreationContext) creationContext;
                // WidgetManager gets six dependencies, resolved left to right. IconCache is
                // resolved before AppRepository.
                return new WidgetManager((Context) serviceLocator.resolve(Keys.of(Context.class), null, null), (ConfigStore) serviceLocator.resolve(Keys.of(ConfigStore.class), null, null), (SharedPreferences) serviceLocator.resolve(Keys.of(SharedPreferences.class), null, null), (ThemeStore) serviceLocator.resolve(Keys.of(ThemeStore.class), null, null), (IconCache) serviceLocator.resolve(Keys.of(IconCache.class), null, null), (AppRepository) serviceLocator.resolve(Keys.of(AppRepository.class), null, null));
            case 1:
                ServiceLocator serviceLocator2 = (ServiceLocator) container;
                CreationContext creationContext3 = (CreationContext) creationContext;
                // This branch resolves five values into locals, then resolves three more types
                // whose results are discarded, and only then builds the screen. Moving the
                // constructor call above those resolves changes what already exists when
                // IconScreen is created.
                Context context = (Context) serviceLocator2.resolve(Keys.of(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) serviceLocator2.resolve(Keys.of(SharedPreferences.class), null, null);
                Database database = (Database) serviceLocator2.resolve(Keys.of(Database.class), null, null);
                PageOrderStore pageOrderStore = (PageOrderStore) serviceLocator2.resolve(Keys.of(PageOrderStore.class), null, null);
                ShortcutStore shortcutStore = (ShortcutStore) serviceLocator2.resolve(Keys.of(ShortcutStore.class), null, null);
                // Resolved so they exist before the screen, which does not take them
                serviceLocator2.resolve(Keys.of(NiagaraldManager.class), null, null);
                serviceLocator2.resolve(Keys.of(CallbackDispatcher.class), null, null);
                // After this line, NiagaraldManager, CallbackDispatcher and IconPackProvider have
                // each been requested once from this locator. IconScreen does not receive them.
                serviceLocator2.resolve(Keys.of(IconPackProvider.class), null, null);
                return new IconScreen(context, sharedPreferences, database, pageOrderStore, shortcutStore);
            case 2:
                ServiceLocator serviceLocator3 = (ServiceLocator) container;
                CreationContext creationContext4 = (CreationContext) creationContext;
                // The constructor parameter order must match the order written here. ClockSource
                // is resolved before CoroutineScope.
                return new FolderController((Context) serviceLocator3.resolve(Keys.of(Context.class), null, null), (ClockSource) serviceLocator3.resolve(Keys.of(ClockSource.class), null, null), (CoroutineScope) serviceLocator3.resolve(Keys.of(CoroutineScope.class), null, null), (ThemeStore) serviceLocator3.resolve(Keys.of(ThemeStore.class), null, null), (Database) serviceLocator3.resolve(Keys.of(Database.class), null, null));
            case 3:
                ServiceLocator serviceLocator4 = (ServiceLocator) container;
                CreationContext creationContext5 = (CreationContext) creationContext;
                // Context and SharedPreferences are resolved into locals before AppUsageStore and
                // AnalyticsTracker, which are resolved inline. The written order is the resolve
                // order either way.
                Context context2 = (Context) serviceLocator4.resolve(Keys.of(Context.class), null, null);
                SharedPreferences sharedPreferences2 = (SharedPreferences) serviceLocator4.resolve(Keys.of(SharedPreferences.class), null, null);
                return new SearchController(context2, sharedPreferences2, (AppUsageStore) serviceLocator4.resolve(Keys.of(AppUsageStore.class), null, null), (AnalyticsTracker) serviceLocator4.resolve(Keys.of(AnalyticsTracker.class), null, null));
            case 4:
                ServiceLocator serviceLocator5 = (ServiceLocator) container;
                CreationContext creationContext6 = (CreationContext) creationContext;
                return new CallExecutor((Context) serviceLocator5.resolve(Keys.of(Context.class), null, null), (AppRepository) serviceLocator5.resolve(Keys.of(AppRepository.class), null, null));
            case 5:
                ServiceLocator serviceLocator6 = (ServiceLocator) container;
                CreationContext creationContext7 = (CreationContext) creationContext;
                // LauncherHost and HomeScreenState are each resolved from the same locator. How
                // many instances exist depends on how each type is bound.
                return new DockController((Context) serviceLocator6.resolve(Keys.of(Context.class), null, null), (LauncherHost) serviceLocator6.resolve(Keys.of(LauncherHost.class), null, null), (ClockSource) serviceLocator6.resolve(Keys.of(ClockSource.class), null, null), (LayoutStore) serviceLocator6.resolve(Keys.of(LayoutStore.class), null, null), (HomeScreenState) serviceLocator6.resolve(Keys.of(HomeScreenState.class), null, null));
            case 6:
                ServiceLocator serviceLocator7 = (ServiceLocator) container;
                CreationContext creationContext8 = (CreationContext) creationContext;
                return new AppDrawerScreen((AppRepository) serviceLocator7.resolve(Keys.of(AppRepository.class), null, null), (CallbackDispatcher) serviceLocator7.resolve(Keys.of(CallbackDispatcher.class), null, null), (SharedPreferences) serviceLocator7.resolve(Keys.of(SharedPreferences.class), null, null), (BackupManager) serviceLocator7.resolve(Keys.of(BackupManager.class), null, null), (WidgetManager) serviceLocator7.resolve(Keys.of(WidgetManager.class), null, null), (ThemeStore) serviceLocator7.resolve(Keys.of(ThemeStore.class), null, null));
            case 7:
                ServiceLocator serviceLocator8 = (ServiceLocator) container;
                CreationContext creationContext9 = (CreationContext) creationContext;
                // BadgeController takes nine dependencies. AppInstallTracker is resolved before
                // IconCache, and IconCache before CoroutineScope.
                return new BadgeController((NotificationSource) serviceLocator8.resolve(Keys.of(NotificationSource.class), null, null), (SharedPreferences) serviceLocator8.resolve(Keys.of(SharedPreferences.class), null, null), (ConfigStore) serviceLocator8.resolve(Keys.of(ConfigStore.class), null, null), (LauncherSettings) serviceLocator8.resolve(Keys.of(LauncherSettings.class), null, null), (ImageLoader) serviceLocator8.resolve(Keys.of(ImageLoader.class), null, null), (AppInstallTracker) serviceLocator8.resolve(Keys.of(AppInstallTracker.class), null, null), (IconCache) serviceLocator8.resolve(Keys.of(IconCache.class), null, null), (CoroutineScope) serviceLocator8.resolve(Keys.of(CoroutineScope.class), null, null), (NavigationConfig) serviceLocator8.resolve(Keys.of(NavigationConfig.class), null, null));
            case 8:
                ServiceLocator serviceLocator9 = (ServiceLocator) container;
                CreationContext creationContext10 = (CreationContext) creationContext;
                return new DrawerController((Context) serviceLocator9.resolve(Keys.of(Context.class), null, null), (CoroutineScope) serviceLocator9.resolve(Keys.of(CoroutineScope.class), null, null), (HomeScreenState) serviceLocator9.resolve(Keys.of(HomeScreenState.class), null, null), (AppSortOrder) serviceLocator9.resolve(Keys.of(AppSortOrder.class), null, null), (ValueHolder) serviceLocator9.resolve(Keys.of(ValueHolder.class), null, null), (DrawerState) serviceLocator9.resolve(Keys.of(DrawerState.class), null, null));
            case 9:
                ServiceLocator serviceLocator10 = (ServiceLocator) container;
                CreationContext creationContext11 = (CreationContext) creationContext;
                // All eight dependencies are resolved into locals first, in the order shown. The
                // locals are then passed to ProfileScreen in that same order, so the parameter
                // order matches the resolve order.
                ActionContext actionContext = (ActionContext) serviceLocator10.resolve(Keys.of(ActionContext.class), null, null);
                AppRepository appRepository = (AppRepository) serviceLocator10.resolve(Keys.of(AppRepository.class), null, null);
                Context context3 = (Context) serviceLocator10.resolve(Keys.of(Context.class), null, null);
                SharedPreferences sharedPreferences3 = (SharedPreferences) serviceLocator10.resolve(Keys.of(SharedPreferences.class), null, null);
                ConfigStore configStore = (ConfigStore) serviceLocator10.resolve(Keys.of(ConfigStore.class), null, null);
                NavigationConfig navigationConfig = (NavigationConfig) serviceLocator10.resolve(Keys.of(NavigationConfig.class), null, null);
                CoroutineScope confettiLaunchScope = (CoroutineScope) serviceLocator10.resolve(Keys.of(CoroutineScope.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) serviceLocator10.resolve(Keys.of(AnalyticsTracker.class), null, null);
                return new ProfileScreen(actionContext, appRepository, context3, sharedPreferences3, configStore, navigationConfig, confettiLaunchScope, analyticsTracker);
            case 10:
                ServiceLocator serviceLocator11 = (ServiceLocator) container;
                CreationContext creationContext12 = (CreationContext) creationContext;
                // SesameIntegration takes ten dependencies. Context is resolved sixth here, not
                // first as in most branches, so anything Context's creation depends on is built
                // after Database and ServiceHost.
                return new SesameIntegration((AppContextHolder) serviceLocator11.resolve(Keys.of(AppContextHolder.class), null, null), (HomeScreenState) serviceLocator11.resolve(Keys.of(HomeScreenState.class), null, null), (AppInstallTracker) serviceLocator11.resolve(Keys.of(AppInstallTracker.class), null, null), (Database) serviceLocator11.resolve(Keys.of(Database.class), null, null), (ServiceHost) serviceLocator11.resolve(Keys.of(ServiceHost.class), null, null), (Context) serviceLocator11.resolve(Keys.of(Context.class), null, null), (AnalyticsTracker) serviceLocator11.resolve(Keys.of(AnalyticsTracker.class), null, null), (ReminderScheduler) serviceLocator11.resolve(Keys.of(ReminderScheduler.class), null, null), (SharedPreferences) serviceLocator11.resolve(Keys.of(SharedPreferences.class), null, null), (SettingsRepository) serviceLocator11.resolve(Keys.of(SettingsRepository.class), null, null));
            case 11:
                ServiceLocator serviceLocator12 = (ServiceLocator) container;
                CreationContext creationContext13 = (CreationContext) creationContext;
                return new IconGrid((ViewBinder) serviceLocator12.resolve(Keys.of(ViewBinder.class), null, null), (Context) serviceLocator12.resolve(Keys.of(Context.class), null, null), (HomeScreenState) serviceLocator12.resolve(Keys.of(HomeScreenState.class), null, null), (AppRepository) serviceLocator12.resolve(Keys.of(AppRepository.class), null, null), (CoroutineScope) serviceLocator12.resolve(Keys.of(CoroutineScope.class), null, null), (ServiceHost) serviceLocator12.resolve(Keys.of(ServiceHost.class), null, null), (ScreenMetrics) serviceLocator12.resolve(Keys.of(ScreenMetrics.class), null, null), (LayoutConfig) serviceLocator12.resolve(Keys.of(LayoutConfig.class), null, null));
            case 12:
                ServiceLocator serviceLocator13 = (ServiceLocator) container;
                CreationContext creationContext14 = (CreationContext) creationContext;
                // NiagaraldManager is requested here as the fourth argument, after ImageLoader has
                // been resolved.
                return new AppListLoader((Context) serviceLocator13.resolve(Keys.of(Context.class), null, null), (AppInstallTracker) serviceLocator13.resolve(Keys.of(AppInstallTracker.class), null, null), (ImageLoader) serviceLocator13.resolve(Keys.of(ImageLoader.class), null, null), (NiagaraldManager) serviceLocator13.resolve(Keys.of(NiagaraldManager.class), null, null), (IconLoader) serviceLocator13.resolve(Keys.of(IconLoader.class), null, null), (CoroutineScope) serviceLocator13.resolve(Keys.of(CoroutineScope.class), null, null), (IconSizeStore) serviceLocator13.resolve(Keys.of(IconSizeStore.class), null, null), (ColorPalette) serviceLocator13.resolve(Keys.of(ColorPalette.class), null, null), (ConnectionHolder) serviceLocator13.resolve(Keys.of(ConnectionHolder.class), null, null), (FeedbackStore) serviceLocator13.resolve(Keys.of(FeedbackStore.class), null, null));
            case 13:
                ServiceLocator serviceLocator30 = (ServiceLocator) container;
                CreationContext creationContext31 = (CreationContext) creationContext;
                // Nothing is resolved here. The container is cast only for the type check
                // described at the method.
                return new ListItemScreen();
            case 14:
                ServiceLocator serviceLocator14 = (ServiceLocator) container;
                CreationContext creationContext15 = (CreationContext) creationContext;
                return new ScreenPresenter((AppContextHolder) serviceLocator14.resolve(Keys.of(AppContextHolder.class), null, null), (Context) serviceLocator14.resolve(Keys.of(Context.class), null, null), (ActionContext) serviceLocator14.resolve(Keys.of(ActionContext.class), null, null), (Dispatcher) serviceLocator14.resolve(Keys.of(Dispatcher.class), null, null), (HeaderScreen) serviceLocator14.resolve(Keys.of(HeaderScreen.class), null, null));
            case 15:
                ServiceLocator serviceLocator15 = (ServiceLocator) container;
                CreationContext creationContext16 = (CreationContext) creationContext;
                // CategoryManager is named by its full package because that is how this file
                // refers to it. The resolve key and the cast must use the same class, or the cast
                // throws ClassCastException.
                return new CategoryLoader((NiagaraldManager) serviceLocator15.resolve(Keys.of(NiagaraldManager.class), null, null), (LauncherSettings) serviceLocator15.resolve(Keys.of(LauncherSettings.class), null, null), (UpdateChecker) serviceLocator15.resolve(Keys.of(UpdateChecker.class), null, null), (SyncHelper) serviceLocator15.resolve(Keys.of(SyncHelper.class), null, null), (ConfigStore) serviceLocator15.resolve(Keys.of(ConfigStore.class), null, null), (SharedPreferences) serviceLocator15.resolve(Keys.of(SharedPreferences.class), null, null), (WorkScheduler) serviceLocator15.resolve(Keys.of(WorkScheduler.class), null, null), (NotificationSource) serviceLocator15.resolve(Keys.of(NotificationSource.class), null, null), (SearchProvider) serviceLocator15.resolve(Keys.of(SearchProvider.class), null, null), (dralalio.launcher.categorization.CategoryManager) serviceLocator15.resolve(Keys.of(dralalio.launcher.categorization.CategoryManager.class), null, null));
            case 16:
                ServiceLocator serviceLocator16 = (ServiceLocator) container;
                CreationContext creationContext17 = (CreationContext) creationContext;
                return new CropScreen((ViewModelStore) serviceLocator16.resolve(Keys.of(ViewModelStore.class), null, null), (ServiceHost) serviceLocator16.resolve(Keys.of(ServiceHost.class), null, null), (AnalyticsTracker) serviceLocator16.resolve(Keys.of(AnalyticsTracker.class), null, null), (SharedPreferences) serviceLocator16.resolve(Keys.of(SharedPreferences.class), null, null), (ExportFormat) serviceLocator16.resolve(Keys.of(ExportFormat.class), null, null));
            case 17:
                ServiceLocator serviceLocator17 = (ServiceLocator) container;
                CreationContext creationContext18 = (CreationContext) creationContext;
                return new FilterEditScreen((Context) serviceLocator17.resolve(Keys.of(Context.class), null, null), (SharedPreferences) serviceLocator17.resolve(Keys.of(SharedPreferences.class), null, null), (Dispatcher) serviceLocator17.resolve(Keys.of(Dispatcher.class), null, null), (ColorScheme) serviceLocator17.resolve(Keys.of(ColorScheme.class), null, null), (NotificationSource) serviceLocator17.resolve(Keys.of(NotificationSource.class), null, null), (NetworkMonitor) serviceLocator17.resolve(Keys.of(NetworkMonitor.class), null, null), (AnalyticsTracker) serviceLocator17.resolve(Keys.of(AnalyticsTracker.class), null, null), (CoroutineScope) serviceLocator17.resolve(Keys.of(CoroutineScope.class), null, null), (ReportBuilder) serviceLocator17.resolve(Keys.of(ReportBuilder.class), null, null));
            case 18:
                ServiceLocator serviceLocator18 = (ServiceLocator) container;
                CreationContext creationContext19 = (CreationContext) creationContext;
                return new EffectScreen((Context) serviceLocator18.resolve(Keys.of(Context.class), null, null), (SharedPreferences) serviceLocator18.resolve(Keys.of(SharedPreferences.class), null, null));
            case 19:
                ServiceLocator serviceLocator19 = (ServiceLocator) container;
                CreationContext creationContext20 = (CreationContext) creationContext;
                // GlowScreen receives thirteen dependencies. CrashReporter and IconCache are
                // resolved last.
                return new GlowScreen((ScreenRouter) serviceLocator19.resolve(Keys.of(ScreenRouter.class), null, null), (StringResolver) serviceLocator19.resolve(Keys.of(StringResolver.class), null, null), (ViewModelStore) serviceLocator19.resolve(Keys.of(ViewModelStore.class), null, null), (ResourceCache) serviceLocator19.resolve(Keys.of(ResourceCache.class), null, null), (ServiceHost) serviceLocator19.resolve(Keys.of(ServiceHost.class), null, null), (SearchProvider) serviceLocator19.resolve(Keys.of(SearchProvider.class), null, null), (SortController) serviceLocator19.resolve(Keys.of(SortController.class), null, null), (GroupStore) serviceLocator19.resolve(Keys.of(GroupStore.class), null, null), (LabelFormatter) serviceLocator19.resolve(Keys.of(LabelFormatter.class), null, null), (PreviewRenderer) serviceLocator19.resolve(Keys.of(PreviewRenderer.class), null, null), (TelemetryClient) serviceLocator19.resolve(Keys.of(TelemetryClient.class), null, null), (CrashReporter) serviceLocator19.resolve(Keys.of(CrashReporter.class), null, null), (IconCache) serviceLocator19.resolve(Keys.of(IconCache.class), null, null));
            case 20:
                ServiceLocator serviceLocator20 = (ServiceLocator) container;
                CreationContext creationContext21 = (CreationContext) creationContext;
                // PlayStoreClient is named by its full package. Its three dependencies are
                // resolved left to right.
                return new dralalio.launcher.play_store.PlayStoreClient((Context) serviceLocator20.resolve(Keys.of(Context.class), null, null), (ShortcutStore) serviceLocator20.resolve(Keys.of(ShortcutStore.class), null, null), (SharedPreferences) serviceLocator20.resolve(Keys.of(SharedPreferences.class), null, null));
            case 21:
                ServiceLocator serviceLocator21 = (ServiceLocator) container;
                CreationContext creationContext22 = (CreationContext) creationContext;
                // ShortcutStore is the last dependency resolved in this branch.
                return new RecentAppsStore((ConfigStore) serviceLocator21.resolve(Keys.of(ConfigStore.class), null, null), (SharedPreferences) serviceLocator21.resolve(Keys.of(SharedPreferences.class), null, null), (LauncherSettings) serviceLocator21.resolve(Keys.of(LauncherSettings.class), null, null), (NiagaraldManager) serviceLocator21.resolve(Keys.of(NiagaraldManager.class), null, null), (SyncHelper) serviceLocator21.resolve(Keys.of(SyncHelper.class), null, null), (ShortcutStore) serviceLocator21.resolve(Keys.of(ShortcutStore.class), null, null));
            case 22:
                ServiceLocator serviceLocator22 = (ServiceLocator) container;
                CreationContext creationContext23 = (CreationContext) creationContext;
                // CoroutineScope is resolved after CallbackDispatcher.
                return new GestureStore((SharedPreferences) serviceLocator22.resolve(Keys.of(SharedPreferences.class), null, null), (CallbackDispatcher) serviceLocator22.resolve(Keys.of(CallbackDispatcher.class), null, null), (CoroutineScope) serviceLocator22.resolve(Keys.of(CoroutineScope.class), null, null));
            case 23:
                ServiceLocator serviceLocator23 = (ServiceLocator) container;
                CreationContext creationContext24 = (CreationContext) creationContext;
                // The result is discarded. The call exists only to make the locator produce
                // SessionStore before NoopComponent(0) is returned. The 0 is passed as it stands.
                serviceLocator23.resolve(Keys.of(SessionStore.class), null, null);
                return new NoopComponent(0);
            case 24:
                ServiceLocator serviceLocator24 = (ServiceLocator) container;
                CreationContext creationContext25 = (CreationContext) creationContext;
                // CoroutineScope and IconCache are requested here and their results
                // discarded. Only NiagaraldManager is kept, so these two calls only matter for
                // their side effect of being resolved first.
                serviceLocator24.resolve(Keys.of(CoroutineScope.class), null, null);
                NiagaraldManager niagaraldManager = (NiagaraldManager) serviceLocator24.resolve(Keys.of(NiagaraldManager.class), null, null);
                serviceLocator24.resolve(Keys.of(IconCache.class), null, null);
                FirebaseTokenManagerImpl firebaseTokenManager = new FirebaseTokenManagerImpl();
                // The token manager listens to the Niagarald manager for updates
                ((dralalio.launcher.niagarald.NiagaraldManagerImpl) niagaraldManager).listeners.add(firebaseTokenManager);
                // This is logged only after the listener has been added. A ClassCastException
                // above skips the log line.
                Logging.logger.info("Initialized FirebaseTokenManagerImpl NiagaraldManager listener");
                // The caller receives the same instance that is now held in the listeners list.
                return firebaseTokenManager;
            case 25:
                ServiceLocator serviceLocator25 = (ServiceLocator) container;
                CreationContext creationContext26 = (CreationContext) creationContext;
                // Built with no dependencies, so this branch never touches the locator beyond the
                // cast.
                return new ClipboardHelper();
            case 26:
                ServiceLocator serviceLocator26 = (ServiceLocator) container;
                CreationContext creationContext27 = (CreationContext) creationContext;
                return new BadgeRenderer((NavigationConfig) serviceLocator26.resolve(Keys.of(NavigationConfig.class), null, null), (SharedPreferences) serviceLocator26.resolve(Keys.of(SharedPreferences.class), null, null));
            case 27:
                ServiceLocator serviceLocator27 = (ServiceLocator) container;
                CreationContext creationContext28 = (CreationContext) creationContext;
                // The key and the cast both name the fully qualified CategoryManager, matching the
                // branch for id 15.
                return new CategoryHelper((dralalio.launcher.categorization.CategoryManager) serviceLocator27.resolve(Keys.of(dralalio.launcher.categorization.CategoryManager.class), null, null));
            case 28:
                ServiceLocator serviceLocator28 = (ServiceLocator) container;
                CreationContext creationContext29 = (CreationContext) creationContext;
                // ExecutorProvider is the final dependency resolved for ContactsSyncer.
                return new ContactsSyncer((Context) serviceLocator28.resolve(Keys.of(Context.class), null, null), (SharedPreferences) serviceLocator28.resolve(Keys.of(SharedPreferences.class), null, null), (CoroutineScope) serviceLocator28.resolve(Keys.of(CoroutineScope.class), null, null), (ExecutorProvider) serviceLocator28.resolve(Keys.of(ExecutorProvider.class), null, null));
            default:
                // This branch handles every id not listed above, not just one value. An id outside
                // 0 to 28 silently yields an AboutScreen instead of failing. Unlike the other
                // branches, this one does not cast creationContext. It still declares a local for
                // it, but no cast is done, so a non-CreationContext argument does not throw here.
                ServiceLocator serviceLocator29 = (ServiceLocator) container;
                CreationContext creationContext30 = (CreationContext) creationContext;
                return new AboutScreen((CoroutineScope) serviceLocator29.resolve(Keys.of(CoroutineScope.class), null, null), (ClockSource) serviceLocator29.resolve(Keys.of(ClockSource.class), null, null), (WindowInsetsHelper) serviceLocator29.resolve(Keys.of(WindowInsetsHelper.class), null, null));
        }
    }
}
