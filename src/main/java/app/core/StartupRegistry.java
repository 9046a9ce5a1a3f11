package app.core;

import dralalio.launcher.niagarald.NiagaraldManagerImpl;
import dralalio.launcher.play_store.PlayStoreClient;
import dralalio.launcher.text.TextFormatScreen;
import dralalio.launcher.text.TextStyleScreen;
import dralalio.launcher.theming.WallpaperThemeManager;
import com.google.firebase.messaging.FirebaseMessaging;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * Builds one Module during class initialisation and publishes it as registry. Every entry is
 * added in a fixed sequence inside the static block. If any call here throws, class initialisation
 * fails and registry is never set.
 */
public abstract class StartupRegistry {

    /**
     * Assigned only once, as the final statement of the static block, so it never refers to a
     * partly built queue through this class.
     */
    public static final Module registry;

    static {
        // The local queue is passed to every BindingFactory.bind and KoinDefinition constructor below,
        // and it is the same object later published as registry.
        Module queue = new Module();

        // LaneRoute + PriorityRoute chain — HomeScreen
        LaneRoute routeHome = new LaneRoute(0);
        PriorityRoute refB = new PriorityRoute(17);
        // Every BeanDefinition here passes null as the qualifier, after the root scope. The route
        // or factory object goes in the third position. The LaneRoute, GroupRoute or SwitchTask
        // goes to OptionDSLKt.onOptions instead, never into the target.
        BeanDefinition targetHomeScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(HomeScreen.class), null, refB, Kind.Singleton, CollectionsKt.emptyList());
        // The names binding and job are reused by every later entry. Each entry must be finished
        // with schedule before the next bind overwrites them.
        InstanceFactory binding = BindingFactory.bind(targetHomeScreen, queue);
        KoinDefinition job = new KoinDefinition(queue, binding);
        // The route built at the start of the entry is handed over here rather than stored in the
        // target.
        OptionDSLKt.onOptions(job, routeHome);

        // GroupRoute + PriorityRoute chain — SearchScreen
        GroupRoute routeSearch = new GroupRoute(23);
        // The PriorityRoute index 28 is separate from the ProviderFactory index 28 used for
        // ContactsSyncer. Indices are only unique within one constructor kind.
        PriorityRoute refSearch = new PriorityRoute(28);
        BeanDefinition targetSearchScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SearchScreen.class), null, refSearch, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetSearchScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeSearch);
        // LaneRoute + ProviderFactory chain — ProfileScreen
        LaneRoute routeProfile = new LaneRoute(4);
        // ProviderFactory indices start at 9 here. Indices 0 to 8 are taken by the WidgetManager
        // through DrawerController entries further down.
        ProviderFactory factoryProfile = new ProviderFactory(9);
        BeanDefinition targetProfileScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ProfileScreen.class), null, factoryProfile, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetProfileScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeProfile);

        // Follows the same LaneRoute plus ProviderFactory pattern as the entry above: LaneRoute
        // index 15 and ProviderFactory index 20.
        LaneRoute routePlayStore = new LaneRoute(15);
        ProviderFactory factoryPlayStore = new ProviderFactory(20);
        BeanDefinition targetPlayStoreClient = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PlayStoreClient.class), null, factoryPlayStore, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetPlayStoreClient, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePlayStore);

        // LaneRoute + ProviderFactory chain — ContactsSyncer
        LaneRoute routeContacts = new LaneRoute(25);
        ProviderFactory factoryContacts = new ProviderFactory(28);
        BeanDefinition targetContactsSyncer = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ContactsSyncer.class), null, factoryContacts, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetContactsSyncer, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeContacts);

        // SingleRoute chain — SplashScreen
        SingleRoute factorySplash = new SingleRoute(13);
        BeanDefinition targetSplashScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SplashScreen.class), null, factorySplash, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetSplashScreen, queue);
        job = new KoinDefinition(queue, binding);
        // A null route is passed for SingleRoute and TierRoute entries throughout this block.
        OptionDSLKt.onOptions(job, null);

        // SwitchTask + ProviderFactory chain — AboutScreen
        SwitchTask routeAbout = new SwitchTask(6);
        ProviderFactory factoryAbout = new ProviderFactory(29);
        BeanDefinition targetAboutScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AboutScreen.class), null, factoryAbout, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetAboutScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeAbout);

        // SingleRoute chain — HelpScreen
        SingleRoute factoryHelp = new SingleRoute(24);
        BeanDefinition targetHelpScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(HelpScreen.class), null, factoryHelp, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetHelpScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SwitchTask + SingleRoute chain — FeedScreen
        SwitchTask routeFeed = new SwitchTask(10);
        SingleRoute factoryFeed = new SingleRoute(0);
        BeanDefinition targetFeedScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FeedScreen.class), null, factoryFeed, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetFeedScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeFeed);

        // SwitchTask + SingleRoute chain — InboxScreen
        SwitchTask routeInbox = new SwitchTask(11);
        SingleRoute factoryInbox = new SingleRoute(1);
        BeanDefinition targetInboxScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(InboxScreen.class), null, factoryInbox, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetInboxScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeInbox);

        // SwitchTask + SingleRoute chain — SettingsScreen
        SwitchTask routeSettings = new SwitchTask(12);
        SingleRoute factorySettings = new SingleRoute(2);
        BeanDefinition targetSettingsScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SettingsScreen.class), null, factorySettings, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetSettingsScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeSettings);

        // SwitchTask + PriorityRoute chain — LoginScreen
        SwitchTask routeLogin = new SwitchTask(13);
        PriorityRoute priorityLogin = new PriorityRoute(7);
        BeanDefinition targetLoginScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LoginScreen.class), null, priorityLogin, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetLoginScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeLogin);

        // TierRoute chain — WelcomeScreen
        TierRoute factoryWelcome = new TierRoute(5);
        BeanDefinition targetWelcomeScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WelcomeScreen.class), null, factoryWelcome, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetWelcomeScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // ExtraRoute chain — MainTask
        ExtraRoute factoryMainTask = new ExtraRoute(20);
        BeanDefinition targetMainTask = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MainTask.class), null, factoryMainTask, Kind.Factory, CollectionsKt.emptyList());
        // This adds the binding directly, with no KoinDefinition created and nothing scheduled.
        queue.indexPrimaryType(new FactoryInstanceFactory(targetMainTask));

        // TierRoute chain — ChartScreen
        TierRoute factoryChart = new TierRoute(16);
        BeanDefinition targetChartScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ChartScreen.class), null, factoryChart, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetChartScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — MapScreen
        TierRoute factoryMap = new TierRoute(17);
        BeanDefinition targetMapScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MapScreen.class), null, factoryMap, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetMapScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // LaneRoute + PriorityRoute chain — NiagaraldManagerImpl
        LaneRoute routeDetail = new LaneRoute(20);
        PriorityRoute priorityDetail = new PriorityRoute(8);
        BeanDefinition targetDetailScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NiagaraldManagerImpl.class), null, priorityDetail, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetDetailScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeDetail);

        // SwitchTask + PriorityRoute chain — AnalyticsTracker
        SwitchTask routeAnalytics = new SwitchTask(0);
        PriorityRoute priorityAnalytics = new PriorityRoute(9);
        BeanDefinition targetAnalyticsTracker = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, priorityAnalytics, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetAnalyticsTracker, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeAnalytics);

        // TierRoute chain — ListScreen
        TierRoute factoryList = new TierRoute(18);
        BeanDefinition targetListScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ListScreen.class), null, factoryList, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetListScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — GridScreen
        TierRoute factoryGrid = new TierRoute(19);
        BeanDefinition targetGridScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GridScreen.class), null, factoryGrid, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetGridScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — OverviewScreen
        TierRoute factoryOverview = new TierRoute(20);
        BeanDefinition targetOverviewScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(OverviewScreen.class), null, factoryOverview, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetOverviewScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — FilterScreen
        TierRoute factoryFilter = new TierRoute(21);
        BeanDefinition targetFilterScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FilterScreen.class), null, factoryFilter, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetFilterScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — CartScreen
        SingleRoute factoryCart = new SingleRoute(3);
        BeanDefinition targetCartScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CartScreen.class), null, factoryCart, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetCartScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SwitchTask + PriorityRoute chain — CheckoutScreen
        SwitchTask routeCheckout = new SwitchTask(9);
        PriorityRoute priorityCheckout = new PriorityRoute(10);
        BeanDefinition targetCheckoutScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CheckoutScreen.class), null, priorityCheckout, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetCheckoutScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeCheckout);

        // SwitchTask + PriorityRoute chain — OrderScreen
        SwitchTask routeOrder = new SwitchTask(14);
        PriorityRoute priorityOrder = new PriorityRoute(11);
        BeanDefinition targetOrderScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(OrderScreen.class), null, priorityOrder, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetOrderScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeOrder);

        // SingleRoute chain — ReviewScreen
        SingleRoute factoryReview = new SingleRoute(4);
        BeanDefinition targetReviewScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ReviewScreen.class), null, factoryReview, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetReviewScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // The default provider's queue is merged into queue.getIncludedModules() at this point in the sequence:
        // after ReviewScreen and before the onboarding branch. Only the entries registered above
        // are in the queue when the merge runs.
        Module defaultQueue = TaskQueues.DEFAULT;
        // The single-element array is the form CollectionsKt.addAll takes here.
        Module[] tasks = new Module[]{defaultQueue};
        CollectionsKt.addAll(queue.getIncludedModules(), tasks);


        // flag is 1 when FeatureFlags.enabled is false and 0 when it is true. This reads
        // FeatureFlags.enabled during class initialisation, so a later change to it does not
        // affect this registry.
        int flag = FeatureFlags.enabled ? 0 : 1;
        // The feature disabled case takes the scheduled SingleRoute(5) path. This is the only use
        // of SingleRoute index 5.
        if (flag != 0) {
            SingleRoute factoryOnboard = new SingleRoute(5);
            BeanDefinition targetOnboardScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(OnboardScreen.class), null, factoryOnboard, Kind.Singleton, CollectionsKt.emptyList());
            binding = BindingFactory.bind(targetOnboardScreen, queue);
            job = new KoinDefinition(queue, binding);
            OptionDSLKt.onOptions(job, null);
        } else {
            // The feature enabled case registers OnboardScreen through the direct ExtraRoute path.
            // This is the only use of ExtraRoute index 29. Exactly one of the two branches
            // registers OnboardScreen.
            ExtraRoute factoryOnboardB = new ExtraRoute(29);
            BeanDefinition targetOnboardScreenB = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(OnboardScreen.class), null, factoryOnboardB, Kind.Factory, CollectionsKt.emptyList());
            queue.indexPrimaryType(new FactoryInstanceFactory(targetOnboardScreenB));
        }
        // SingleRoute chain — ThemeScreen
        SingleRoute factoryTheme = new SingleRoute(6);
        BeanDefinition targetThemeScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ThemeScreen.class), null, factoryTheme, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetThemeScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — NotifyScreen
        SingleRoute factoryNotify = new SingleRoute(7);
        BeanDefinition targetNotifyScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotifyScreen.class), null, factoryNotify, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetNotifyScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SwitchTask + PriorityRoute chain — BillingScreen
        SwitchTask routeBilling = new SwitchTask(15);
        PriorityRoute priorityBilling = new PriorityRoute(12);
        BeanDefinition targetBillingScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(BillingScreen.class), null, priorityBilling, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetBillingScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeBilling);

        // SwitchTask + PriorityRoute chain — UploadScreen
        SwitchTask routeUpload = new SwitchTask(16);
        PriorityRoute priorityUpload = new PriorityRoute(13);
        BeanDefinition targetUploadScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(UploadScreen.class), null, priorityUpload, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetUploadScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeUpload);

        // GroupRoute + PriorityRoute chain — DownloadScreen
        GroupRoute routeDownload = new GroupRoute(21);
        PriorityRoute priorityDownload = new PriorityRoute(14);
        BeanDefinition targetDownloadScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DownloadScreen.class), null, priorityDownload, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetDownloadScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeDownload);

        // GroupRoute + PriorityRoute chain — CalendarSource
        GroupRoute routeCalendar = new GroupRoute(22);
        PriorityRoute priorityCalendar = new PriorityRoute(15);
        BeanDefinition targetCalendarSource = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CalendarSource.class), null, priorityCalendar, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetCalendarSource, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeCalendar);

        // SingleRoute chain — BackupScreen
        SingleRoute factoryBackup = new SingleRoute(8);
        BeanDefinition targetBackupScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(BackupScreen.class), null, factoryBackup, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetBackupScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — ShareScreen
        SingleRoute factoryShare = new SingleRoute(9);
        BeanDefinition targetShareScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ShareScreen.class), null, factoryShare, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetShareScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // GroupRoute + PriorityRoute chain — PrintScreen
        GroupRoute routePrint = new GroupRoute(24);
        PriorityRoute priorityPrint = new PriorityRoute(16);
        BeanDefinition targetPrintScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PrintScreen.class), null, priorityPrint, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetPrintScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePrint);

        // GroupRoute + PriorityRoute chain — LayoutScreen
        GroupRoute routeLayout = new GroupRoute(25);
        PriorityRoute priorityLayout = new PriorityRoute(18);
        BeanDefinition targetLayoutScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LayoutScreen.class), null, priorityLayout, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetLayoutScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeLayout);

        // GroupRoute + PriorityRoute chain — ModeScreen
        GroupRoute routeMode = new GroupRoute(26);
        PriorityRoute priorityMode = new PriorityRoute(19);
        BeanDefinition targetModeScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ModeScreen.class), null, priorityMode, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetModeScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeMode);

        // ExtraRoute chain — LauncherModel
        ExtraRoute factoryLauncherModel = new ExtraRoute(19);
        BeanDefinition targetLauncherModel = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LauncherModel.class), null, factoryLauncherModel, Kind.Factory, CollectionsKt.emptyList());
        queue.indexPrimaryType(new FactoryInstanceFactory(targetLauncherModel));

        // GroupRoute + PriorityRoute chain — PermissionScreen
        GroupRoute routePermission = new GroupRoute(27);
        PriorityRoute priorityPermission = new PriorityRoute(20);
        BeanDefinition targetPermissionScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PermissionScreen.class), null, priorityPermission, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetPermissionScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePermission);

        // GroupRoute + PriorityRoute chain — DeviceScreen
        GroupRoute routeDevice = new GroupRoute(28);
        PriorityRoute priorityDevice = new PriorityRoute(21);
        BeanDefinition targetDeviceScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DeviceScreen.class), null, priorityDevice, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetDeviceScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeDevice);

        // GroupRoute + PriorityRoute chain — ConnectionState
        GroupRoute routeConnection = new GroupRoute(29);
        PriorityRoute priorityConnection = new PriorityRoute(22);
        BeanDefinition targetConnectionState = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ConnectionState.class), null, priorityConnection, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetConnectionState, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeConnection);

        // LaneRoute + PriorityRoute chain — TextStyleScreen
        LaneRoute routeTextStyle = new LaneRoute(1);
        PriorityRoute priorityTextStyle = new PriorityRoute(23);
        BeanDefinition targetTextStyleScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(TextStyleScreen.class), null, priorityTextStyle, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetTextStyleScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeTextStyle);

        // SingleRoute chain — TextFormatScreen
        SingleRoute factoryTextFormat = new SingleRoute(10);
        BeanDefinition targetTextFormatScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(TextFormatScreen.class), null, factoryTextFormat, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetTextFormatScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // LaneRoute + PriorityRoute chain — AppIconProvider
        LaneRoute routeAppIcon = new LaneRoute(2);
        PriorityRoute priorityAppIcon = new PriorityRoute(24);
        BeanDefinition targetAppIconProvider = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppIconProvider.class), null, priorityAppIcon, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetAppIconProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeAppIcon);

        // SingleRoute chain — ColorScheme
        SingleRoute factoryColorScheme = new SingleRoute(11);
        BeanDefinition targetColorScheme = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ColorScheme.class), null, factoryColorScheme, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetColorScheme, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — FavoritesScreen
        SingleRoute factoryFavorites = new SingleRoute(12);
        BeanDefinition targetFavoritesScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FavoritesScreen.class), null, factoryFavorites, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetFavoritesScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — CrashReporter
        SingleRoute factoryCrashReporter = new SingleRoute(14);
        BeanDefinition targetCrashReporter = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CrashReporter.class), null, factoryCrashReporter, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetCrashReporter, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // LaneRoute + PriorityRoute chain — AppFilterStore
        LaneRoute routeAppFilter = new LaneRoute(3);
        PriorityRoute priorityAppFilter = new PriorityRoute(25);
        BeanDefinition targetAppFilterStore = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppFilterStore.class), null, priorityAppFilter, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetAppFilterStore, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeAppFilter);

        // LaneRoute + PriorityRoute chain — WallpaperThemeManager
        LaneRoute routeWallpaper = new LaneRoute(5);
        PriorityRoute priorityWallpaper = new PriorityRoute(26);
        BeanDefinition targetWallpaperThemeManager = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WallpaperThemeManager.class), null, priorityWallpaper, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetWallpaperThemeManager, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeWallpaper);

        // LaneRoute + PriorityRoute chain — AccentScreen
        LaneRoute routeAccent = new LaneRoute(6);
        PriorityRoute priorityAccent = new PriorityRoute(27);
        BeanDefinition targetAccentScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AccentScreen.class), null, priorityAccent, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetAccentScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeAccent);

        // LaneRoute + PriorityRoute chain — FontScreen
        LaneRoute routeFont = new LaneRoute(7);
        // PriorityRoute 28 is already used by SearchScreen, so this entry takes 29.
        PriorityRoute priorityFont = new PriorityRoute(29);
        BeanDefinition targetFontScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FontScreen.class), null, priorityFont, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetFontScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeFont);

        // LaneRoute + ProviderFactory chain — WidgetManager
        LaneRoute routeWidgetManager = new LaneRoute(8);
        // ProviderFactory indices 0 to 8 begin here and fill the range left open by the earlier
        // entries that started at 9.
        ProviderFactory factoryWidgetManager = new ProviderFactory(0);
        BeanDefinition targetWidgetManager = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WidgetManager.class), null, factoryWidgetManager, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetWidgetManager, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeWidgetManager);

        LaneRoute routeIconScreen = new LaneRoute(9);
        ProviderFactory factoryIconScreen = new ProviderFactory(1);
        BeanDefinition targetIconScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(IconScreen.class), null, factoryIconScreen, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetIconScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeIconScreen);

        LaneRoute routeFolderController = new LaneRoute(10);
        ProviderFactory factoryFolderController = new ProviderFactory(2);
        BeanDefinition targetFolderController = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FolderController.class), null, factoryFolderController, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetFolderController, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeFolderController);

        // SingleRoute chain — BadgeRepository
        SingleRoute factoryBadge = new SingleRoute(15);
        BeanDefinition targetBadgeRepository = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(BadgeRepository.class), null, factoryBadge, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetBadgeRepository, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — GestureHandler
        SingleRoute factoryGestureHandler = new SingleRoute(16);
        BeanDefinition targetGestureHandler = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GestureHandler.class), null, factoryGestureHandler, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetGestureHandler, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — ShortcutRepository
        SingleRoute factoryShortcut = new SingleRoute(18);
        BeanDefinition targetShortcutRepository = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, factoryShortcut, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetShortcutRepository, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — ClockSource
        SingleRoute factoryClock = new SingleRoute(19);
        BeanDefinition targetClockWidget = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ClockSource.class), null, factoryClock, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetClockWidget, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // LaneRoute + ProviderFactory chain — SearchController
        LaneRoute routeDrawer = new LaneRoute(11);
        ProviderFactory factoryDrawer = new ProviderFactory(3);
        BeanDefinition targetDrawerScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SearchController.class), null, factoryDrawer, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetDrawerScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeDrawer);

        // LaneRoute + ProviderFactory chain — CallExecutor
        LaneRoute routePage = new LaneRoute(12);
        ProviderFactory factoryPage = new ProviderFactory(4);
        BeanDefinition targetPageScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CallExecutor.class), null, factoryPage, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetPageScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePage);

        // LaneRoute + ProviderFactory chain — DockController. Its only registration: an earlier
        // SingleRoute(17) entry registered DockController a second time and was dropped.
        LaneRoute routeEdit = new LaneRoute(13);
        ProviderFactory factoryEdit = new ProviderFactory(5);
        BeanDefinition targetEditScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DockController.class), null, factoryEdit, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetEditScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeEdit);

        // LaneRoute + ProviderFactory chain — AppDrawerScreen
        LaneRoute routeHiddenApps = new LaneRoute(14);
        ProviderFactory factoryHiddenApps = new ProviderFactory(6);
        BeanDefinition targetHiddenAppsScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppDrawerScreen.class), null, factoryHiddenApps, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetHiddenAppsScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeHiddenApps);

        // LaneRoute + ProviderFactory chain — BadgeController
        LaneRoute routeLabel = new LaneRoute(16);
        ProviderFactory factoryLabel = new ProviderFactory(7);
        BeanDefinition targetLabelScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(BadgeController.class), null, factoryLabel, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetLabelScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeLabel);

        // LaneRoute + ProviderFactory chain — DrawerController
        LaneRoute routeSort = new LaneRoute(17);
        ProviderFactory factorySort = new ProviderFactory(8);
        BeanDefinition targetSortScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DrawerController.class), null, factorySort, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetSortScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeSort);

        // SingleRoute chain — AppUsageStore
        SingleRoute factoryUsage = new SingleRoute(20);
        BeanDefinition targetUsageTracker = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppUsageStore.class), null, factoryUsage, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetUsageTracker, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // LaneRoute + ProviderFactory chain — SesameIntegration
        LaneRoute routeBackground = new LaneRoute(18);
        ProviderFactory factoryBackground = new ProviderFactory(10);
        BeanDefinition targetBackgroundScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SesameIntegration.class), null, factoryBackground, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetBackgroundScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeBackground);

        // SingleRoute chain — PackageMonitor
        SingleRoute factoryPackageMonitor = new SingleRoute(21);
        BeanDefinition targetPackageMonitor = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, factoryPackageMonitor, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetPackageMonitor, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — NotificationStore
        SingleRoute factoryNotificationStore = new SingleRoute(22);
        BeanDefinition targetNotificationStore = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotificationStore.class), null, factoryNotificationStore, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetNotificationStore, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // ExtraRoute chain — SessionState
        ExtraRoute factorySessionState = new ExtraRoute(21);
        BeanDefinition targetSessionState = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SessionState.class), null, factorySessionState, Kind.Factory, CollectionsKt.emptyList());
        // Another ExtraRoute target added only as a direct binding.
        queue.indexPrimaryType(new FactoryInstanceFactory(targetSessionState));

        // LaneRoute + ProviderFactory chain — IconGrid
        LaneRoute routeGesture = new LaneRoute(19);
        ProviderFactory factoryGesture = new ProviderFactory(11);
        BeanDefinition targetGestureScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(IconGrid.class), null, factoryGesture, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetGestureScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeGesture);

        // ExtraRoute chain — LocaleState
        ExtraRoute factoryLocaleState = new ExtraRoute(22);
        BeanDefinition targetLocaleState = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LocaleState.class), null, factoryLocaleState, Kind.Factory, CollectionsKt.emptyList());
        queue.indexPrimaryType(new FactoryInstanceFactory(targetLocaleState));

        // SingleRoute chain — PreferenceStore
        SingleRoute factoryPreferenceStore = new SingleRoute(23);
        BeanDefinition targetPreferenceStore = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, factoryPreferenceStore, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetPreferenceStore, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // LaneRoute + ProviderFactory chain — AppListLoader
        LaneRoute routeBlend = new LaneRoute(21);
        ProviderFactory factoryBlend = new ProviderFactory(12);
        BeanDefinition targetBlendScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppListLoader.class), null, factoryBlend, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetBlendScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeBlend);

        // LaneRoute + ProviderFactory chain — ListItemScreen
        LaneRoute routeContrast = new LaneRoute(22);
        ProviderFactory factoryContrast = new ProviderFactory(13);
        BeanDefinition targetContrastScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ListItemScreen.class), null, factoryContrast, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetContrastScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeContrast);

        // SingleRoute chain — IconPackLoader
        SingleRoute factoryIconPack = new SingleRoute(25);
        BeanDefinition targetIconPackLoader = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, factoryIconPack, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetIconPackLoader, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — WallpaperSource
        SingleRoute factoryWallpaperLoader = new SingleRoute(26);
        BeanDefinition targetWallpaperLoader = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WallpaperSource.class), null, factoryWallpaperLoader, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetWallpaperLoader, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // LaneRoute + ProviderFactory chain — ScreenPresenter
        LaneRoute routeDensity = new LaneRoute(23);
        ProviderFactory factoryDensity = new ProviderFactory(14);
        BeanDefinition targetDensityScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ScreenPresenter.class), null, factoryDensity, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetDensityScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeDensity);

        // SingleRoute chain — HapticsHelper
        SingleRoute factoryHaptics = new SingleRoute(27);
        BeanDefinition targetHapticsHelper = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(HapticsHelper.class), null, factoryHaptics, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetHapticsHelper, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — SoundPlayer
        SingleRoute factorySound = new SingleRoute(28);
        BeanDefinition targetSoundPlayer = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, factorySound, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetSoundPlayer, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // LaneRoute + ProviderFactory chain — CategoryLoader
        LaneRoute routeLabs = new LaneRoute(24);
        ProviderFactory factoryLabs = new ProviderFactory(15);
        BeanDefinition targetLabsScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CategoryLoader.class), null, factoryLabs, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetLabsScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeLabs);

        // LaneRoute + ProviderFactory chain — CropScreen
        LaneRoute routeExport = new LaneRoute(26);
        ProviderFactory factoryExport = new ProviderFactory(16);
        BeanDefinition targetExportScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CropScreen.class), null, factoryExport, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetExportScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeExport);

        // LaneRoute + ProviderFactory chain — FilterEditScreen
        LaneRoute routeImport = new LaneRoute(27);
        ProviderFactory factoryImport = new ProviderFactory(17);
        BeanDefinition targetImportScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FilterEditScreen.class), null, factoryImport, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetImportScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeImport);

        // LaneRoute + ProviderFactory chain — EffectScreen
        LaneRoute routeReset = new LaneRoute(28);
        ProviderFactory factoryReset = new ProviderFactory(18);
        BeanDefinition targetResetScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(EffectScreen.class), null, factoryReset, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetResetScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeReset);

        // SingleRoute chain — StorageCleaner
        SingleRoute factoryStorageCleaner = new SingleRoute(29);
        BeanDefinition targetStorageCleaner = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(StorageCleaner.class), null, factoryStorageCleaner, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetStorageCleaner, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — RatingPrompt
        TierRoute factoryRating = new TierRoute(0);
        BeanDefinition targetRatingPrompt = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RatingPrompt.class), null, factoryRating, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetRatingPrompt, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // LaneRoute + ProviderFactory chain — GlowScreen
        LaneRoute routeFeedback = new LaneRoute(29);
        ProviderFactory factoryFeedback = new ProviderFactory(19);
        BeanDefinition targetFeedbackScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GlowScreen.class), null, factoryFeedback, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetFeedbackScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeFeedback);

        // SwitchTask + ProviderFactory chain — RecentAppsStore
        SwitchTask routeUpgrade = new SwitchTask(1);
        ProviderFactory factoryUpgrade = new ProviderFactory(21);
        BeanDefinition targetUpgradeScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RecentAppsStore.class), null, factoryUpgrade, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetUpgradeScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeUpgrade);

        // SwitchTask + ProviderFactory chain — GestureStore
        SwitchTask routePurchase = new SwitchTask(2);
        ProviderFactory factoryPurchase = new ProviderFactory(22);
        BeanDefinition targetPurchaseScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GestureStore.class), null, factoryPurchase, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetPurchaseScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePurchase);

        // TierRoute chain — ReminderScheduler
        TierRoute factoryReminder = new TierRoute(1);
        BeanDefinition targetReminderScheduler = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, factoryReminder, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetReminderScheduler, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — TipsProvider
        TierRoute factoryTips = new TierRoute(2);
        BeanDefinition targetTipsProvider = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(TipsProvider.class), null, factoryTips, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetTipsProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — ChangelogProvider
        TierRoute factoryChangelog = new TierRoute(3);
        BeanDefinition targetChangelogProvider = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ChangelogProvider.class), null, factoryChangelog, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetChangelogProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — TutorialProvider
        TierRoute factoryTutorial = new TierRoute(4);
        BeanDefinition targetTutorialProvider = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(TutorialProvider.class), null, factoryTutorial, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetTutorialProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — QuickActionsProvider
        TierRoute factoryQuickActions = new TierRoute(6);
        BeanDefinition targetQuickActionsProvider = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(QuickActionsProvider.class), null, factoryQuickActions, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetQuickActionsProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — AppRepository
        TierRoute factoryRecentApps = new TierRoute(7);
        BeanDefinition targetRecentAppsProvider = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppRepository.class), null, factoryRecentApps, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetRecentAppsProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — SuggestionProvider
        TierRoute factorySuggestion = new TierRoute(8);
        BeanDefinition targetSuggestionProvider = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SuggestionProvider.class), null, factorySuggestion, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetSuggestionProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — WeatherScreen
        TierRoute factoryWeather = new TierRoute(9);
        BeanDefinition targetWeatherScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WeatherScreen.class), null, factoryWeather, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetWeatherScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SwitchTask + ProviderFactory chain — NoopComponent
        SwitchTask routeMessage = new SwitchTask(3);
        ProviderFactory factoryMessage = new ProviderFactory(23);
        BeanDefinition targetMessageScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NoopComponent.class), null, factoryMessage, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetMessageScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeMessage);

        // ExtraRoute chain — FirebaseMessaging
        ExtraRoute factoryFirebaseMessaging = new ExtraRoute(23);
        BeanDefinition targetFirebaseMessaging = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, factoryFirebaseMessaging, Kind.Factory, CollectionsKt.emptyList());
        // FirebaseMessaging is registered by its class reference in the same direct way as the
        // other ExtraRoute targets, and it is not scheduled.
        queue.indexPrimaryType(new FactoryInstanceFactory(targetFirebaseMessaging));

        // SwitchTask + ProviderFactory chain — FirebaseTokenManagerImpl
        SwitchTask routePush = new SwitchTask(4);
        ProviderFactory factoryPush = new ProviderFactory(24);
        BeanDefinition targetPushScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FirebaseTokenManagerImpl.class), null, factoryPush, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetPushScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePush);

        // SwitchTask + ProviderFactory chain — ClipboardHelper
        SwitchTask routeConsent = new SwitchTask(5);
        ProviderFactory factoryConsent = new ProviderFactory(25);
        BeanDefinition targetConsentScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ClipboardHelper.class), null, factoryConsent, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetConsentScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeConsent);

        // SwitchTask + ProviderFactory chain — BadgeRenderer
        SwitchTask routePrivacy = new SwitchTask(7);
        ProviderFactory factoryPrivacy = new ProviderFactory(26);
        BeanDefinition targetPrivacyScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, factoryPrivacy, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetPrivacyScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePrivacy);

        // TierRoute chain — TokenStore
        TierRoute factoryTokenStore = new TierRoute(10);
        BeanDefinition targetTokenStore = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(TokenStore.class), null, factoryTokenStore, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetTokenStore, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — SettingsRepository
        TierRoute factoryUserPrefs = new TierRoute(11);
        BeanDefinition targetUserPrefs = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, factoryUserPrefs, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetUserPrefs, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — LaunchCounter
        TierRoute factoryLaunchCounter = new TierRoute(12);
        BeanDefinition targetLaunchCounter = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LaunchCounter.class), null, factoryLaunchCounter, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetLaunchCounter, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // The second provider queue is merged between the LaunchCounter and CategoryHelper entries.
        // Entries after this point are registered once this queue's tasks are already in
        // queue.getIncludedModules().
        Module tempQueue = TaskQueues.EXTRA;

        // The merge targets queue.getIncludedModules(), the same collection used by the merge of the default
        // queue earlier.
        CollectionsKt.addAll(queue.getIncludedModules(), new Module[]{tempQueue});

        // SwitchTask + ProviderFactory chain — CategoryHelper
        SwitchTask routeSync = new SwitchTask(8);
        ProviderFactory factorySync = new ProviderFactory(27);
        BeanDefinition targetSyncScreen = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CategoryHelper.class), null, factorySync, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetSyncScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeSync);

        // TierRoute chain — Dispatcher
        TierRoute factorySyncScheduler = new TierRoute(13);
        BeanDefinition targetSyncScheduler = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Dispatcher.class), null, factorySyncScheduler, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetSyncScheduler, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — SyncStore
        TierRoute factorySyncStore = new TierRoute(14);
        BeanDefinition targetSyncStore = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SyncStore.class), null, factorySyncStore, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetSyncStore, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // ExtraRoute chain — WorkerState
        ExtraRoute factoryWorkerState = new ExtraRoute(24);
        BeanDefinition targetWorkerState = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WorkerState.class), null, factoryWorkerState, Kind.Factory, CollectionsKt.emptyList());
        // The remaining ExtraRoute entries, indices 24 to 28, all use the direct addBinding path.
        queue.indexPrimaryType(new FactoryInstanceFactory(targetWorkerState));

        // ExtraRoute chain — JobQueueState
        ExtraRoute factoryJobQueueState = new ExtraRoute(25);
        BeanDefinition targetJobQueueState = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(JobQueueState.class), null, factoryJobQueueState, Kind.Factory, CollectionsKt.emptyList());
        queue.indexPrimaryType(new FactoryInstanceFactory(targetJobQueueState));

        // TierRoute chain — CacheManager
        TierRoute factoryCacheManager = new TierRoute(15);
        BeanDefinition targetCacheManager = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CacheManager.class), null, factoryCacheManager, Kind.Singleton, CollectionsKt.emptyList());
        binding = BindingFactory.bind(targetCacheManager, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // ExtraRoute chain — ImageCache
        ExtraRoute factoryImageCache = new ExtraRoute(26);
        BeanDefinition targetImageCache = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ImageCache.class), null, factoryImageCache, Kind.Factory, CollectionsKt.emptyList());
        queue.indexPrimaryType(new FactoryInstanceFactory(targetImageCache));

        // ExtraRoute chain — NetworkState
        ExtraRoute factoryNetworkState = new ExtraRoute(27);
        BeanDefinition targetNetworkState = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NetworkState.class), null, factoryNetworkState, Kind.Factory, CollectionsKt.emptyList());
        queue.indexPrimaryType(new FactoryInstanceFactory(targetNetworkState));

        // ExtraRoute chain — AppLifecycleState
        ExtraRoute factoryAppLifecycleState = new ExtraRoute(28);
        BeanDefinition targetAppLifecycleState = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppLifecycleState.class), null, factoryAppLifecycleState, Kind.Factory, CollectionsKt.emptyList());
        queue.indexPrimaryType(new FactoryInstanceFactory(targetAppLifecycleState));

        // This publishes the queue only after every entry and both merges are complete.
        registry = queue;
    }
}
