/*
 * Builds one Koin Module, published as the static registry, by registering a long list of classes
 * in one fixed pass during class initialisation. A regular entry turns a class into a KClass and
 * wraps it in a ClassTarget with a route or factory object. BindingFactory.bind turns that target
 * into an InstanceFactory, which a KoinDefinition ties to the module. OptionDSLKt.onOptions then
 * receives that definition with an options object or null. Every ExtraRoute entry skips bind and
 * KoinDefinition and is indexed straight into the module as a Kind.Factory definition. Two
 * prebuilt modules from RegistryModules are appended to the included modules partway through, and
 * one FeatureFlags check picks between two registrations of OnboardScreen. Names used without an
 * import, such as ClassTarget and BindingFactory, resolve in app.core.
 */
package app.core;

import dralalio.launcher.niagarald.NiagaraldManagerImpl;
import dralalio.launcher.play_store.PlayStoreClient;
import dralalio.launcher.text.TextFormatScreen;
import dralalio.launcher.text.TextStyleScreen;
import dralalio.launcher.theming.WallpaperThemeManager;
import com.google.firebase.messaging.FirebaseMessaging;

import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.dsl.OptionDSLKt;
import kotlin.jvm.internal.Reflection;

/**
 * Builds one Module during class initialisation and publishes it as registry. Every entry is
 * added in a fixed sequence inside the static block. If any call here throws, class initialisation
 * fails and registry is never set.
 */
public abstract class StartupRegistry {

    /**
     * Assigned once, as the last statement of the static block. Code that reads it after
     * StartupRegistry has initialised therefore sees every entry and both included modules. The
     * JVM runs the static block once per class loader, and threads that touch the class meanwhile
     * wait for it. All readers share the one Module object built in that block.
     */
    public static final Module registry;

    static {
        // The local queue is passed to every BindingFactory.bind and KoinDefinition constructor below,
        // and it is the same object later published as registry.
        Module queue = new Module();

        // SecondaryTypeBinder + PriorityRoute chain — UserProfiles
        SecondaryTypeBinder routeHome = new SecondaryTypeBinder(0);
        // The PriorityRoute arguments in this block cover 7 to 29, and each value is used once; 17
        // is the one taken here. A new PriorityRoute entry that reuses a value would give two
        // targets the same argument, which nothing here checks.
        PriorityRoute refB = new PriorityRoute(17);
        // Every ClassTarget here passes null as the second argument and 1 as the last. The route
        // or factory object goes in the third position. The SecondaryTypeBinder, GroupRoute or SwitchTask
        // goes to OptionDSLKt.onOptions instead, never into the target.
        ClassTarget targetHomeScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(UserProfiles.class), null, refB, 1);
        // bind receives the same module that the KoinDefinition on the next line receives. Its
        // returned InstanceFactory is what that definition wraps, so this call has to come first
        // in every regular entry.
        InstanceFactory binding = BindingFactory.bind(targetHomeScreen, queue);
        // job is overwritten by every later regular entry. Each KoinDefinition is used only in the
        // onOptions call that follows it and is not read again afterwards.
        KoinDefinition job = new KoinDefinition(queue, binding);
        // routeHome is the options argument here, kept apart from the ClassTarget. In entries that
        // carry no SecondaryTypeBinder, GroupRoute or SwitchTask, the same position receives null.
        OptionDSLKt.onOptions(job, routeHome);

        // GroupRoute + PriorityRoute chain — SearchScreen
        GroupRoute routeSearch = new GroupRoute(23);
        // PriorityRoute(28) is the only 28 among PriorityRoute arguments. The GroupRoute above
        // uses 23; the GroupRoute arguments in this block cover 21 to 29, and each value is used
        // once.
        PriorityRoute refSearch = new PriorityRoute(28);
        // Reflection.getOrCreateKotlinClass maps a Java Class to its Kotlin KClass. Every target
        // in the block, including library types such as FirebaseMessaging, is keyed this way.
        ClassTarget targetSearchScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(SearchScreen.class), null, refSearch, 1);
        // binding and job are reassigned, not declared again. The previous pair is not read after
        // its onOptions call, so reusing the locals is safe as long as each entry keeps the bind,
        // KoinDefinition, onOptions order.
        binding = BindingFactory.bind(targetSearchScreen, queue);
        job = new KoinDefinition(queue, binding);
        // Every GroupRoute entry pairs the GroupRoute options object with a PriorityRoute target;
        // none pairs it with ProviderFactory or SingleRoute.
        OptionDSLKt.onOptions(job, routeSearch);
        // SecondaryTypeBinder + ProviderFactory chain — ProfileScreen
        SecondaryTypeBinder routeProfile = new SecondaryTypeBinder(4);
        // ProviderFactory indices start at 9 here. Indices 0 to 8 are taken by the NavigationSettings
        // through DrawerController entries further down.
        ProviderFactory factoryProfile = new ProviderFactory(9);
        // Across the whole block the ProviderFactory arguments cover 0 to 29, and each value is
        // used once. The values from 9 up are spread over entries on both sides of the two module
        // merges.
        ClassTarget targetProfileScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ProfileScreen.class), null, factoryProfile, 1);
        binding = BindingFactory.bind(targetProfileScreen, queue);
        job = new KoinDefinition(queue, binding);
        // The SecondaryTypeBinder arguments also cover 0 to 29 with no repeats. Here 4 is paired
        // with ProviderFactory 9. Elsewhere a SecondaryTypeBinder is paired with either a
        // ProviderFactory or a PriorityRoute.
        OptionDSLKt.onOptions(job, routeProfile);

        // Follows the same SecondaryTypeBinder plus ProviderFactory pattern as the entry above: SecondaryTypeBinder
        // index 15 and ProviderFactory index 20.
        SecondaryTypeBinder routePlayStore = new SecondaryTypeBinder(15);
        ProviderFactory factoryPlayStore = new ProviderFactory(20);
        // PlayStoreClient is one of the few types imported from outside app.core. Moving it
        // changes only the import, not this call.
        ClassTarget targetPlayStoreClient = new ClassTarget(
                Reflection.getOrCreateKotlinClass(PlayStoreClient.class), null, factoryPlayStore, 1);
        binding = BindingFactory.bind(targetPlayStoreClient, queue);
        job = new KoinDefinition(queue, binding);
        // routePlayStore uses SecondaryTypeBinder 15 and factoryPlayStore uses ProviderFactory 20;
        // the two numbers are independent of each other.
        OptionDSLKt.onOptions(job, routePlayStore);

        // SecondaryTypeBinder + ProviderFactory chain — ContactsSyncer
        SecondaryTypeBinder routeContacts = new SecondaryTypeBinder(25);
        // ProviderFactory 28 shares its number with PriorityRoute 28 on SearchScreen. They are
        // different types, and this block only keeps numbers distinct within a single type.
        ProviderFactory factoryContacts = new ProviderFactory(28);
        ClassTarget targetContactsSyncer = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ContactsSyncer.class), null, factoryContacts, 1);
        binding = BindingFactory.bind(targetContactsSyncer, queue);
        job = new KoinDefinition(queue, binding);
        // This is the last SecondaryTypeBinder entry before SplashScreen. The run of these pairs
        // picks up again with NiagaraldManagerImpl and then with the TextStyleScreen through
        // FontScreen group.
        OptionDSLKt.onOptions(job, routeContacts);

        // SingleRoute chain — SplashScreen
        SingleRoute factorySplash = new SingleRoute(13);
        // The SingleRoute arguments in this block use every value from 0 to 29 except 17, each
        // once. 13 is taken here; value 5 is used only inside the onboarding branch.
        ClassTarget targetSplashScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(SplashScreen.class), null, factorySplash, 1);
        binding = BindingFactory.bind(targetSplashScreen, queue);
        job = new KoinDefinition(queue, binding);
        // Passing null attaches no options object. Every SingleRoute-only entry and every
        // TierRoute entry in this block does the same.
        OptionDSLKt.onOptions(job, null);

        // SwitchTask + ProviderFactory chain — AboutScreen
        SwitchTask routeAbout = new SwitchTask(6);
        // The SwitchTask arguments cover 0 to 16, and each value is used once. A SwitchTask is
        // paired with a ProviderFactory, a SingleRoute or a PriorityRoute target.
        ProviderFactory factoryAbout = new ProviderFactory(29);
        ClassTarget targetAboutScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(AboutScreen.class), null, factoryAbout, 1);
        binding = BindingFactory.bind(targetAboutScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeAbout);

        // SingleRoute chain — HelpScreen
        SingleRoute factoryHelp = new SingleRoute(24);
        // HelpScreen takes SingleRoute 24. The SingleRoute values are not handed out in order of
        // appearance, so the position of an entry says nothing about its argument.
        ClassTarget targetHelpScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(HelpScreen.class), null, factoryHelp, 1);
        binding = BindingFactory.bind(targetHelpScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SwitchTask + SingleRoute chain — IconFactoryHolder
        SwitchTask routeFeed = new SwitchTask(10);
        // SingleRoute 0, 1 and 2 in this entry and the next two go with SwitchTask 10, 11 and 12.
        // These three are the only SingleRoute targets that receive an options object.
        SingleRoute factoryFeed = new SingleRoute(0);
        // The local names speak of a feed screen, but the class registered is IconFactoryHolder;
        // the Reflection argument is what decides the entry.
        ClassTarget targetFeedScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(IconFactoryHolder.class), null, factoryFeed, 1);
        binding = BindingFactory.bind(targetFeedScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeFeed);

        // SwitchTask + SingleRoute chain — ShortcutIconFactory
        SwitchTask routeInbox = new SwitchTask(11);
        SingleRoute factoryInbox = new SingleRoute(1);
        // The same mismatch applies here: locals named for an inbox screen register
        // ShortcutIconFactory.
        ClassTarget targetInboxScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ShortcutIconFactory.class), null, factoryInbox, 1);
        binding = BindingFactory.bind(targetInboxScreen, queue);
        job = new KoinDefinition(queue, binding);
        // routeInbox is SwitchTask 11. Dropping this call would leave the definition registered
        // through bind with no options object attached.
        OptionDSLKt.onOptions(job, routeInbox);

        // SwitchTask + SingleRoute chain — SettingsScreen
        SwitchTask routeSettings = new SwitchTask(12);
        SingleRoute factorySettings = new SingleRoute(2);
        // SettingsScreen ends the three consecutive SwitchTask plus SingleRoute entries, with
        // SwitchTask 12 and SingleRoute 2.
        ClassTarget targetSettingsScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(SettingsScreen.class), null, factorySettings, 1);
        binding = BindingFactory.bind(targetSettingsScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeSettings);

        // SwitchTask + PriorityRoute chain — LoginScreen
        SwitchTask routeLogin = new SwitchTask(13);
        // PriorityRoute 7 is the lowest PriorityRoute argument in the block. LoginScreen,
        // NiagaraldManagerImpl, AnalyticsTracker, CheckoutScreen and OrderScreen take 7 through 11
        // in that order.
        PriorityRoute priorityLogin = new PriorityRoute(7);
        ClassTarget targetLoginScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(LoginScreen.class), null, priorityLogin, 1);
        binding = BindingFactory.bind(targetLoginScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeLogin);

        // TierRoute chain — WelcomeScreen
        TierRoute factoryWelcome = new TierRoute(5);
        // The TierRoute arguments cover 0 to 21, each once, and no TierRoute entry receives an
        // options object.
        ClassTarget targetWelcomeScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(WelcomeScreen.class), null, factoryWelcome, 1);
        binding = BindingFactory.bind(targetWelcomeScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // ExtraRoute chain — MainTask
        ExtraRoute factoryMainTask = new ExtraRoute(20);
        // The definition is built with Kind.Factory by toDefinition, wrapped in a
        // FactoryInstanceFactory and indexed under its primary type. bind and onOptions are not
        // involved, so this entry gets no options object.
        ClassTarget targetMainTask = new ClassTarget(
                Reflection.getOrCreateKotlinClass(MainTask.class), null, factoryMainTask, 1);
        // This adds the binding directly, with no KoinDefinition created and nothing scheduled.
        queue.indexPrimaryType(new FactoryInstanceFactory(targetMainTask.toDefinition(Kind.Factory)));

        // TierRoute chain — ChartScreen
        TierRoute factoryChart = new TierRoute(16);
        // TierRoute 16 through 21 go to ChartScreen, MapScreen, ListScreen, GridScreen,
        // OverviewScreen and FilterScreen in order. Two entries using other route types sit
        // between MapScreen and ListScreen.
        ClassTarget targetChartScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ChartScreen.class), null, factoryChart, 1);
        binding = BindingFactory.bind(targetChartScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — MapScreen
        TierRoute factoryMap = new TierRoute(17);
        // MapScreen takes TierRoute 17. The same number appears with PriorityRoute on
        // UserProfiles, and the two do not collide.
        ClassTarget targetMapScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(MapScreen.class), null, factoryMap, 1);
        binding = BindingFactory.bind(targetMapScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SecondaryTypeBinder + PriorityRoute chain — NiagaraldManagerImpl
        SecondaryTypeBinder routeDetail = new SecondaryTypeBinder(20);
        // The locals carry detail screen names, but the target is NiagaraldManagerImpl, imported
        // from outside app.core. SecondaryTypeBinder 20 goes to onOptions.
        PriorityRoute priorityDetail = new PriorityRoute(8);
        ClassTarget targetDetailScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(NiagaraldManagerImpl.class), null, priorityDetail, 1);
        binding = BindingFactory.bind(targetDetailScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeDetail);

        // SwitchTask + PriorityRoute chain — AnalyticsTracker
        SwitchTask routeAnalytics = new SwitchTask(0);
        // SwitchTask 0, the lowest SwitchTask argument, goes with PriorityRoute 9 for
        // AnalyticsTracker.
        PriorityRoute priorityAnalytics = new PriorityRoute(9);
        ClassTarget targetAnalyticsTracker = new ClassTarget(
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, priorityAnalytics, 1);
        binding = BindingFactory.bind(targetAnalyticsTracker, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeAnalytics);

        // TierRoute chain — ListScreen
        TierRoute factoryList = new TierRoute(18);
        // ListScreen resumes the TierRoute run at 18, right after the two PriorityRoute entries
        // that broke it.
        ClassTarget targetListScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ListScreen.class), null, factoryList, 1);
        binding = BindingFactory.bind(targetListScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — GridScreen
        TierRoute factoryGrid = new TierRoute(19);
        // GridScreen takes TierRoute 19. The entry follows the plain TierRoute form: bind,
        // KoinDefinition, then onOptions with null.
        ClassTarget targetGridScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(GridScreen.class), null, factoryGrid, 1);
        binding = BindingFactory.bind(targetGridScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — OverviewScreen
        TierRoute factoryOverview = new TierRoute(20);
        // OverviewScreen takes TierRoute 20, the same number that ExtraRoute uses for MainTask.
        // These are separate types, so the numbers are counted separately.
        ClassTarget targetOverviewScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(OverviewScreen.class), null, factoryOverview, 1);
        binding = BindingFactory.bind(targetOverviewScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — FilterScreen
        TierRoute factoryFilter = new TierRoute(21);
        // FilterScreen takes TierRoute 21, the highest TierRoute argument in the block.
        ClassTarget targetFilterScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(FilterScreen.class), null, factoryFilter, 1);
        binding = BindingFactory.bind(targetFilterScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — CartScreen
        SingleRoute factoryCart = new SingleRoute(3);
        // CartScreen takes SingleRoute 3, continuing the run 0 to 2 held by the three SwitchTask
        // entries above.
        ClassTarget targetCartScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(CartScreen.class), null, factoryCart, 1);
        binding = BindingFactory.bind(targetCartScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SwitchTask + PriorityRoute chain — CheckoutScreen
        SwitchTask routeCheckout = new SwitchTask(9);
        // SwitchTask 9 with PriorityRoute 10. CheckoutScreen and OrderScreen are the last entries
        // with a SwitchTask options object before the first merge.
        PriorityRoute priorityCheckout = new PriorityRoute(10);
        ClassTarget targetCheckoutScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(CheckoutScreen.class), null, priorityCheckout, 1);
        binding = BindingFactory.bind(targetCheckoutScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeCheckout);

        // SwitchTask + PriorityRoute chain — OrderScreen
        SwitchTask routeOrder = new SwitchTask(14);
        // SwitchTask 14 with PriorityRoute 11 for OrderScreen.
        PriorityRoute priorityOrder = new PriorityRoute(11);
        ClassTarget targetOrderScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(OrderScreen.class), null, priorityOrder, 1);
        binding = BindingFactory.bind(targetOrderScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeOrder);

        // SingleRoute chain — ReviewScreen
        SingleRoute factoryReview = new SingleRoute(4);
        // ReviewScreen takes SingleRoute 4 and is the last regular entry before
        // RegistryModules.DEFAULT is appended.
        ClassTarget targetReviewScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ReviewScreen.class), null, factoryReview, 1);
        binding = BindingFactory.bind(targetReviewScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // The default provider's queue is merged into queue.getIncludedModules() at this point in the sequence:
        // after ReviewScreen and before the onboarding branch. Only the entries registered above
        // are in the queue when the merge runs.
        Module defaultQueue = RegistryModules.DEFAULT;
        // The single-element array is the form CollectionsKt.addAll takes here.
        Module[] tasks = new Module[]{defaultQueue};
        // Reading RegistryModules.DEFAULT initialises RegistryModules first if that has not
        // happened yet. A failure there therefore surfaces while StartupRegistry is initialising.
        // addAll appends the single element to the included-modules collection; the module's own
        // entries are not touched.
        CollectionsKt.addAll(queue.getIncludedModules(), tasks);


        // FeatureFlags.enabled is read once, during class initialisation, so changing it later
        // does not change the registry. If enabled is true, flag is 0 and the else branch indexes
        // OnboardScreen with ExtraRoute 29. If enabled is false, flag is 1 and the if branch binds
        // OnboardScreen with SingleRoute 5.
        int flag = FeatureFlags.enabled ? 0 : 1;
        if (flag != 0) {
            // SingleRoute 5 appears only here. When this branch is skipped, no SingleRoute 5
            // target is built at all.
            SingleRoute factoryOnboard = new SingleRoute(5);
            ClassTarget targetOnboardScreen = new ClassTarget(
                    Reflection.getOrCreateKotlinClass(OnboardScreen.class), null, factoryOnboard, 1);
            binding = BindingFactory.bind(targetOnboardScreen, queue);
            job = new KoinDefinition(queue, binding);
            OptionDSLKt.onOptions(job, null);
        } else {
            // ExtraRoute 29 is the highest ExtraRoute argument. This branch registers
            // OnboardScreen as a direct Kind.Factory definition, like the other ExtraRoute
            // entries.
            ExtraRoute factoryOnboardB = new ExtraRoute(29);
            ClassTarget targetOnboardScreenB = new ClassTarget(
                    Reflection.getOrCreateKotlinClass(OnboardScreen.class), null, factoryOnboardB, 1);
            // Each initialisation makes exactly one OnboardScreen registration, and which one
            // depends only on the flag read above.
            queue.indexPrimaryType(new FactoryInstanceFactory(targetOnboardScreenB.toDefinition(Kind.Factory)));
        }
        // SingleRoute chain — ThemeScreen
        SingleRoute factoryTheme = new SingleRoute(6);
        // ThemeScreen takes SingleRoute 6, the value right after the onboarding branch's 5, and
        // passes no options object.
        ClassTarget targetThemeScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ThemeScreen.class), null, factoryTheme, 1);
        binding = BindingFactory.bind(targetThemeScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — NotifyScreen
        SingleRoute factoryNotify = new SingleRoute(7);
        // NotifyScreen takes SingleRoute 7. The entry has the same shape as ThemeScreen above.
        ClassTarget targetNotifyScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(NotifyScreen.class), null, factoryNotify, 1);
        binding = BindingFactory.bind(targetNotifyScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SwitchTask + PriorityRoute chain — NotificationSettingsState
        SwitchTask routeBilling = new SwitchTask(15);
        PriorityRoute priorityBilling = new PriorityRoute(12);
        // The locals are named for billing, but the target is NotificationSettingsState, with
        // SwitchTask 15 and PriorityRoute 12.
        ClassTarget targetBillingScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(NotificationSettingsState.class), null, priorityBilling, 1);
        binding = BindingFactory.bind(targetBillingScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeBilling);

        // SwitchTask + PriorityRoute chain — UploadScreen
        SwitchTask routeUpload = new SwitchTask(16);
        PriorityRoute priorityUpload = new PriorityRoute(13);
        // UploadScreen uses SwitchTask 16, the highest SwitchTask argument, with PriorityRoute 13.
        ClassTarget targetUploadScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(UploadScreen.class), null, priorityUpload, 1);
        binding = BindingFactory.bind(targetUploadScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeUpload);

        // GroupRoute + PriorityRoute chain — DownloadScreen
        GroupRoute routeDownload = new GroupRoute(21);
        // GroupRoute 21 is the lowest GroupRoute argument. DownloadScreen and CalendarSource take
        // GroupRoute 21 and 22 with PriorityRoute 14 and 15.
        PriorityRoute priorityDownload = new PriorityRoute(14);
        ClassTarget targetDownloadScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(DownloadScreen.class), null, priorityDownload, 1);
        binding = BindingFactory.bind(targetDownloadScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeDownload);

        // GroupRoute + PriorityRoute chain — CalendarSource
        GroupRoute routeCalendar = new GroupRoute(22);
        PriorityRoute priorityCalendar = new PriorityRoute(15);
        // CalendarSource follows the same GroupRoute plus PriorityRoute form as DownloadScreen.
        ClassTarget targetCalendarSource = new ClassTarget(
                Reflection.getOrCreateKotlinClass(CalendarSource.class), null, priorityCalendar, 1);
        binding = BindingFactory.bind(targetCalendarSource, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeCalendar);

        // SingleRoute chain — BackupScreen
        SingleRoute factoryBackup = new SingleRoute(8);
        // BackupScreen and ShareScreen take SingleRoute 8 and 9 and both pass null options.
        ClassTarget targetBackupScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(BackupScreen.class), null, factoryBackup, 1);
        binding = BindingFactory.bind(targetBackupScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — ShareScreen
        SingleRoute factoryShare = new SingleRoute(9);
        // ShareScreen takes SingleRoute 9, the second of these two consecutive SingleRoute
        // entries.
        ClassTarget targetShareScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ShareScreen.class), null, factoryShare, 1);
        binding = BindingFactory.bind(targetShareScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // GroupRoute + PriorityRoute chain — PrintScreen
        GroupRoute routePrint = new GroupRoute(24);
        // GroupRoute 24 with PriorityRoute 16. PrintScreen, LayoutScreen and ModeScreen form a
        // GroupRoute run 24 to 26.
        PriorityRoute priorityPrint = new PriorityRoute(16);
        ClassTarget targetPrintScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(PrintScreen.class), null, priorityPrint, 1);
        binding = BindingFactory.bind(targetPrintScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePrint);

        // GroupRoute + PriorityRoute chain — LayoutScreen
        GroupRoute routeLayout = new GroupRoute(25);
        // PriorityRoute 18 follows 16 on PrintScreen, because 17 is already held by UserProfiles.
        PriorityRoute priorityLayout = new PriorityRoute(18);
        ClassTarget targetLayoutScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(LayoutScreen.class), null, priorityLayout, 1);
        binding = BindingFactory.bind(targetLayoutScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeLayout);

        // GroupRoute + PriorityRoute chain — ModeScreen
        GroupRoute routeMode = new GroupRoute(26);
        // ModeScreen takes GroupRoute 26 with PriorityRoute 19.
        PriorityRoute priorityMode = new PriorityRoute(19);
        ClassTarget targetModeScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ModeScreen.class), null, priorityMode, 1);
        binding = BindingFactory.bind(targetModeScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeMode);

        // ExtraRoute chain — LauncherModel
        ExtraRoute factoryLauncherModel = new ExtraRoute(19);
        // ExtraRoute 19 is the lowest ExtraRoute argument. LauncherModel is indexed directly as a
        // factory and gets no options object.
        ClassTarget targetLauncherModel = new ClassTarget(
                Reflection.getOrCreateKotlinClass(LauncherModel.class), null, factoryLauncherModel, 1);
        queue.indexPrimaryType(new FactoryInstanceFactory(targetLauncherModel.toDefinition(Kind.Factory)));

        // GroupRoute + PriorityRoute chain — PermissionScreen
        GroupRoute routePermission = new GroupRoute(27);
        PriorityRoute priorityPermission = new PriorityRoute(20);
        // PermissionScreen, DeviceScreen and ConnectionState take GroupRoute 27 to 29 with
        // PriorityRoute 20 to 22.
        ClassTarget targetPermissionScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(PermissionScreen.class), null, priorityPermission, 1);
        binding = BindingFactory.bind(targetPermissionScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePermission);

        // GroupRoute + PriorityRoute chain — DeviceScreen
        GroupRoute routeDevice = new GroupRoute(28);
        PriorityRoute priorityDevice = new PriorityRoute(21);
        // DeviceScreen takes GroupRoute 28 with PriorityRoute 21.
        ClassTarget targetDeviceScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(DeviceScreen.class), null, priorityDevice, 1);
        binding = BindingFactory.bind(targetDeviceScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeDevice);

        // GroupRoute + PriorityRoute chain — ConnectionState
        GroupRoute routeConnection = new GroupRoute(29);
        PriorityRoute priorityConnection = new PriorityRoute(22);
        // ConnectionState closes the GroupRoute run with 29, the highest GroupRoute argument.
        ClassTarget targetConnectionState = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ConnectionState.class), null, priorityConnection, 1);
        binding = BindingFactory.bind(targetConnectionState, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeConnection);

        // SecondaryTypeBinder + PriorityRoute chain — TextStyleScreen
        SecondaryTypeBinder routeTextStyle = new SecondaryTypeBinder(1);
        // TextStyleScreen is imported from outside app.core. From here to FontScreen, the
        // SecondaryTypeBinder entries use PriorityRoute targets 23 to 29, except where
        // TextFormatScreen and three other SingleRoute entries sit between them.
        PriorityRoute priorityTextStyle = new PriorityRoute(23);
        ClassTarget targetTextStyleScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(TextStyleScreen.class), null, priorityTextStyle, 1);
        binding = BindingFactory.bind(targetTextStyleScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeTextStyle);

        // SingleRoute chain — TextFormatScreen
        SingleRoute factoryTextFormat = new SingleRoute(10);
        // TextFormatScreen is imported from the same package as TextStyleScreen but is registered
        // with SingleRoute 10 and no options object.
        ClassTarget targetTextFormatScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(TextFormatScreen.class), null, factoryTextFormat, 1);
        binding = BindingFactory.bind(targetTextFormatScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SecondaryTypeBinder + PriorityRoute chain — AppIconProvider
        SecondaryTypeBinder routeAppIcon = new SecondaryTypeBinder(2);
        PriorityRoute priorityAppIcon = new PriorityRoute(24);
        // AppIconProvider takes SecondaryTypeBinder 2 with PriorityRoute 24.
        ClassTarget targetAppIconProvider = new ClassTarget(
                Reflection.getOrCreateKotlinClass(AppIconProvider.class), null, priorityAppIcon, 1);
        binding = BindingFactory.bind(targetAppIconProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeAppIcon);

        // SingleRoute chain — ColorScheme
        SingleRoute factoryColorScheme = new SingleRoute(11);
        // ColorScheme takes SingleRoute 11.
        ClassTarget targetColorScheme = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ColorScheme.class), null, factoryColorScheme, 1);
        binding = BindingFactory.bind(targetColorScheme, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — FavoritesScreen
        SingleRoute factoryFavorites = new SingleRoute(12);
        // FavoritesScreen takes SingleRoute 12. The next SingleRoute entry, CrashReporter, takes
        // 14 because 13 belongs to SplashScreen.
        ClassTarget targetFavoritesScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(FavoritesScreen.class), null, factoryFavorites, 1);
        binding = BindingFactory.bind(targetFavoritesScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — CrashReporter
        SingleRoute factoryCrashReporter = new SingleRoute(14);
        // CrashReporter takes SingleRoute 14, the value after the 13 held by SplashScreen.
        ClassTarget targetCrashReporter = new ClassTarget(
                Reflection.getOrCreateKotlinClass(CrashReporter.class), null, factoryCrashReporter, 1);
        binding = BindingFactory.bind(targetCrashReporter, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SecondaryTypeBinder + PriorityRoute chain — AppFilterStore
        SecondaryTypeBinder routeAppFilter = new SecondaryTypeBinder(3);
        PriorityRoute priorityAppFilter = new PriorityRoute(25);
        // AppFilterStore takes SecondaryTypeBinder 3 with PriorityRoute 25.
        ClassTarget targetAppFilterStore = new ClassTarget(
                Reflection.getOrCreateKotlinClass(AppFilterStore.class), null, priorityAppFilter, 1);
        binding = BindingFactory.bind(targetAppFilterStore, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeAppFilter);

        // SecondaryTypeBinder + PriorityRoute chain — WallpaperThemeManager
        SecondaryTypeBinder routeWallpaper = new SecondaryTypeBinder(5);
        PriorityRoute priorityWallpaper = new PriorityRoute(26);
        // WallpaperThemeManager is imported from outside app.core and takes SecondaryTypeBinder 5
        // with PriorityRoute 26. SecondaryTypeBinder 4 belongs to ProfileScreen.
        ClassTarget targetWallpaperThemeManager = new ClassTarget(
                Reflection.getOrCreateKotlinClass(WallpaperThemeManager.class), null, priorityWallpaper, 1);
        binding = BindingFactory.bind(targetWallpaperThemeManager, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeWallpaper);

        // SecondaryTypeBinder + PriorityRoute chain — AccentScreen
        SecondaryTypeBinder routeAccent = new SecondaryTypeBinder(6);
        PriorityRoute priorityAccent = new PriorityRoute(27);
        // AccentScreen takes SecondaryTypeBinder 6 with PriorityRoute 27.
        ClassTarget targetAccentScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(AccentScreen.class), null, priorityAccent, 1);
        binding = BindingFactory.bind(targetAccentScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeAccent);

        // SecondaryTypeBinder + PriorityRoute chain — FontScreen
        SecondaryTypeBinder routeFont = new SecondaryTypeBinder(7);
        // PriorityRoute 29 is the highest PriorityRoute argument. 28 was taken by SearchScreen
        // near the top.
        PriorityRoute priorityFont = new PriorityRoute(29);
        ClassTarget targetFontScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(FontScreen.class), null, priorityFont, 1);
        binding = BindingFactory.bind(targetFontScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeFont);

        // SecondaryTypeBinder + ProviderFactory chain — NavigationSettings
        SecondaryTypeBinder routeWidgetManager = new SecondaryTypeBinder(8);
        // The locals are named for a widget manager, but the target is NavigationSettings. This
        // entry opens the ProviderFactory run 0 to 8 that the comment at ProfileScreen refers to.
        ProviderFactory factoryWidgetManager = new ProviderFactory(0);
        ClassTarget targetWidgetManager = new ClassTarget(
                Reflection.getOrCreateKotlinClass(NavigationSettings.class), null, factoryWidgetManager, 1);
        binding = BindingFactory.bind(targetWidgetManager, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeWidgetManager);

        // IconScreen continues that run with SecondaryTypeBinder 9 and ProviderFactory 1, in the
        // same SecondaryTypeBinder plus ProviderFactory form.
        SecondaryTypeBinder routeIconScreen = new SecondaryTypeBinder(9);
        ProviderFactory factoryIconScreen = new ProviderFactory(1);
        ClassTarget targetIconScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(IconScreen.class), null, factoryIconScreen, 1);
        binding = BindingFactory.bind(targetIconScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeIconScreen);

        // FolderController takes SecondaryTypeBinder 10 with ProviderFactory 2.
        SecondaryTypeBinder routeFolderController = new SecondaryTypeBinder(10);
        ProviderFactory factoryFolderController = new ProviderFactory(2);
        ClassTarget targetFolderController = new ClassTarget(
                Reflection.getOrCreateKotlinClass(FolderController.class), null, factoryFolderController, 1);
        binding = BindingFactory.bind(targetFolderController, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeFolderController);

        // SingleRoute chain — BadgeRepository
        SingleRoute factoryBadge = new SingleRoute(15);
        // BadgeRepository takes SingleRoute 15 and passes null options, like the other
        // SingleRoute-only entries.
        ClassTarget targetBadgeRepository = new ClassTarget(
                Reflection.getOrCreateKotlinClass(BadgeRepository.class), null, factoryBadge, 1);
        binding = BindingFactory.bind(targetBadgeRepository, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — GestureHandler
        SingleRoute factoryGestureHandler = new SingleRoute(16);
        // GestureHandler takes SingleRoute 16. The next SingleRoute value in use is 18, on
        // ShortcutStore.
        ClassTarget targetGestureHandler = new ClassTarget(
                Reflection.getOrCreateKotlinClass(GestureHandler.class), null, factoryGestureHandler, 1);
        binding = BindingFactory.bind(targetGestureHandler, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — ShortcutRepository, registered as the ShortcutStore that ProviderFactory resolves
        SingleRoute factoryShortcut = new SingleRoute(18);
        // The target is ShortcutStore even though the locals say ShortcutRepository.
        ClassTarget targetShortcutRepository = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ShortcutStore.class), null, factoryShortcut, 1);
        binding = BindingFactory.bind(targetShortcutRepository, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — ClockSource
        SingleRoute factoryClock = new SingleRoute(19);
        // The locals mention a clock widget, while the target is ClockSource, with SingleRoute 19.
        ClassTarget targetClockWidget = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ClockSource.class), null, factoryClock, 1);
        binding = BindingFactory.bind(targetClockWidget, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SecondaryTypeBinder + ProviderFactory chain — SearchController
        SecondaryTypeBinder routeDrawer = new SecondaryTypeBinder(11);
        // The locals say drawer, but the target is SearchController, with SecondaryTypeBinder 11
        // and ProviderFactory 3.
        ProviderFactory factoryDrawer = new ProviderFactory(3);
        ClassTarget targetDrawerScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(SearchController.class), null, factoryDrawer, 1);
        binding = BindingFactory.bind(targetDrawerScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeDrawer);

        // SecondaryTypeBinder + ProviderFactory chain — CallExecutor
        SecondaryTypeBinder routePage = new SecondaryTypeBinder(12);
        // CallExecutor takes SecondaryTypeBinder 12 with ProviderFactory 4.
        ProviderFactory factoryPage = new ProviderFactory(4);
        ClassTarget targetPageScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(CallExecutor.class), null, factoryPage, 1);
        binding = BindingFactory.bind(targetPageScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePage);

        // SecondaryTypeBinder + ProviderFactory chain — DockController. Its only registration: an earlier
        // SingleRoute(17) entry registered DockController a second time and was dropped.
        SecondaryTypeBinder routeEdit = new SecondaryTypeBinder(13);
        // DockController takes SecondaryTypeBinder 13 with ProviderFactory 5.
        ProviderFactory factoryEdit = new ProviderFactory(5);
        ClassTarget targetEditScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(DockController.class), null, factoryEdit, 1);
        binding = BindingFactory.bind(targetEditScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeEdit);

        // SecondaryTypeBinder + ProviderFactory chain — AppDrawerScreen
        SecondaryTypeBinder routeHiddenApps = new SecondaryTypeBinder(14);
        // The locals say hidden apps, but the target is AppDrawerScreen, with ProviderFactory 6.
        ProviderFactory factoryHiddenApps = new ProviderFactory(6);
        ClassTarget targetHiddenAppsScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(AppDrawerScreen.class), null, factoryHiddenApps, 1);
        binding = BindingFactory.bind(targetHiddenAppsScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeHiddenApps);

        // SecondaryTypeBinder + ProviderFactory chain — BadgeController
        SecondaryTypeBinder routeLabel = new SecondaryTypeBinder(16);
        // The locals say label screen, but the target is BadgeController, with SecondaryTypeBinder
        // 16 and ProviderFactory 7.
        ProviderFactory factoryLabel = new ProviderFactory(7);
        ClassTarget targetLabelScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(BadgeController.class), null, factoryLabel, 1);
        binding = BindingFactory.bind(targetLabelScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeLabel);

        // SecondaryTypeBinder + ProviderFactory chain — DrawerController
        SecondaryTypeBinder routeSort = new SecondaryTypeBinder(17);
        // DrawerController takes ProviderFactory 8, the last value of the run 0 to 8.
        ProviderFactory factorySort = new ProviderFactory(8);
        ClassTarget targetSortScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(DrawerController.class), null, factorySort, 1);
        binding = BindingFactory.bind(targetSortScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeSort);

        // SingleRoute chain — AppUsageStore
        SingleRoute factoryUsage = new SingleRoute(20);
        // AppUsageStore takes SingleRoute 20.
        ClassTarget targetUsageTracker = new ClassTarget(
                Reflection.getOrCreateKotlinClass(AppUsageStore.class), null, factoryUsage, 1);
        binding = BindingFactory.bind(targetUsageTracker, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SecondaryTypeBinder + ProviderFactory chain — SesameIntegration
        SecondaryTypeBinder routeBackground = new SecondaryTypeBinder(18);
        // SesameIntegration takes ProviderFactory 10. ProfileScreen already holds 9.
        ProviderFactory factoryBackground = new ProviderFactory(10);
        ClassTarget targetBackgroundScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(SesameIntegration.class), null, factoryBackground, 1);
        binding = BindingFactory.bind(targetBackgroundScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeBackground);

        // SingleRoute chain — PackageMonitor
        SingleRoute factoryPackageMonitor = new SingleRoute(21);
        // PackageMonitor and NotificationStore take SingleRoute 21 and 22.
        ClassTarget targetPackageMonitor = new ClassTarget(
                Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, factoryPackageMonitor, 1);
        binding = BindingFactory.bind(targetPackageMonitor, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — NotificationStore
        SingleRoute factoryNotificationStore = new SingleRoute(22);
        ClassTarget targetNotificationStore = new ClassTarget(
                Reflection.getOrCreateKotlinClass(NotificationStore.class), null, factoryNotificationStore, 1);
        binding = BindingFactory.bind(targetNotificationStore, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // ExtraRoute chain — SessionState
        ExtraRoute factorySessionState = new ExtraRoute(21);
        // SessionState takes ExtraRoute 21 and, like every ExtraRoute entry, is indexed without
        // bind or onOptions.
        ClassTarget targetSessionState = new ClassTarget(
                Reflection.getOrCreateKotlinClass(SessionState.class), null, factorySessionState, 1);
        queue.indexPrimaryType(new FactoryInstanceFactory(targetSessionState.toDefinition(Kind.Factory)));

        // SecondaryTypeBinder + ProviderFactory chain — IconGrid
        SecondaryTypeBinder routeGesture = new SecondaryTypeBinder(19);
        // The locals say gesture screen, but the target is IconGrid, with SecondaryTypeBinder 19
        // and ProviderFactory 11.
        ProviderFactory factoryGesture = new ProviderFactory(11);
        ClassTarget targetGestureScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(IconGrid.class), null, factoryGesture, 1);
        binding = BindingFactory.bind(targetGestureScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeGesture);

        // ExtraRoute chain — LocaleState
        ExtraRoute factoryLocaleState = new ExtraRoute(22);
        // LocaleState takes ExtraRoute 22 as a direct factory definition.
        ClassTarget targetLocaleState = new ClassTarget(
                Reflection.getOrCreateKotlinClass(LocaleState.class), null, factoryLocaleState, 1);
        queue.indexPrimaryType(new FactoryInstanceFactory(targetLocaleState.toDefinition(Kind.Factory)));

        // SingleRoute chain — PreferenceStore
        SingleRoute factoryPreferenceStore = new SingleRoute(23);
        // PreferenceStore takes SingleRoute 23.
        ClassTarget targetPreferenceStore = new ClassTarget(
                Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, factoryPreferenceStore, 1);
        binding = BindingFactory.bind(targetPreferenceStore, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SecondaryTypeBinder + ProviderFactory chain — AppListLoader
        SecondaryTypeBinder routeBlend = new SecondaryTypeBinder(21);
        // The locals say blend, but the target is AppListLoader, with SecondaryTypeBinder 21 and
        // ProviderFactory 12.
        ProviderFactory factoryBlend = new ProviderFactory(12);
        ClassTarget targetBlendScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(AppListLoader.class), null, factoryBlend, 1);
        binding = BindingFactory.bind(targetBlendScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeBlend);

        // SecondaryTypeBinder + ProviderFactory chain — ListItemScreen
        SecondaryTypeBinder routeContrast = new SecondaryTypeBinder(22);
        // The locals say contrast, but the target is ListItemScreen, with ProviderFactory 13.
        ProviderFactory factoryContrast = new ProviderFactory(13);
        ClassTarget targetContrastScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ListItemScreen.class), null, factoryContrast, 1);
        binding = BindingFactory.bind(targetContrastScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeContrast);

        // SingleRoute chain — IconPackLoader
        SingleRoute factoryIconPack = new SingleRoute(25);
        // IconPackLoader takes SingleRoute 25, since 24 belongs to HelpScreen.
        ClassTarget targetIconPackLoader = new ClassTarget(
                Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, factoryIconPack, 1);
        binding = BindingFactory.bind(targetIconPackLoader, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — WallpaperSource
        SingleRoute factoryWallpaperLoader = new SingleRoute(26);
        // WallpaperSource takes SingleRoute 26.
        ClassTarget targetWallpaperLoader = new ClassTarget(
                Reflection.getOrCreateKotlinClass(WallpaperSource.class), null, factoryWallpaperLoader, 1);
        binding = BindingFactory.bind(targetWallpaperLoader, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SecondaryTypeBinder + ProviderFactory chain — ScreenPresenter
        SecondaryTypeBinder routeDensity = new SecondaryTypeBinder(23);
        // The locals say density, but the target is ScreenPresenter, with ProviderFactory 14.
        ProviderFactory factoryDensity = new ProviderFactory(14);
        ClassTarget targetDensityScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ScreenPresenter.class), null, factoryDensity, 1);
        binding = BindingFactory.bind(targetDensityScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeDensity);

        // SingleRoute chain — HapticsHelper
        SingleRoute factoryHaptics = new SingleRoute(27);
        // HapticsHelper and SoundPlayer take SingleRoute 27 and 28.
        ClassTarget targetHapticsHelper = new ClassTarget(
                Reflection.getOrCreateKotlinClass(HapticsHelper.class), null, factoryHaptics, 1);
        binding = BindingFactory.bind(targetHapticsHelper, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SingleRoute chain — SoundPlayer
        SingleRoute factorySound = new SingleRoute(28);
        ClassTarget targetSoundPlayer = new ClassTarget(
                Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, factorySound, 1);
        binding = BindingFactory.bind(targetSoundPlayer, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SecondaryTypeBinder + ProviderFactory chain — CategoryLoader
        SecondaryTypeBinder routeLabs = new SecondaryTypeBinder(24);
        // The locals say labs, but the target is CategoryLoader, with SecondaryTypeBinder 24 and
        // ProviderFactory 15.
        ProviderFactory factoryLabs = new ProviderFactory(15);
        ClassTarget targetLabsScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(CategoryLoader.class), null, factoryLabs, 1);
        binding = BindingFactory.bind(targetLabsScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeLabs);

        // SecondaryTypeBinder + ProviderFactory chain — CropScreen
        SecondaryTypeBinder routeExport = new SecondaryTypeBinder(26);
        // The locals say export, but the target is CropScreen, with SecondaryTypeBinder 26. 25
        // belongs to ContactsSyncer.
        ProviderFactory factoryExport = new ProviderFactory(16);
        ClassTarget targetExportScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(CropScreen.class), null, factoryExport, 1);
        binding = BindingFactory.bind(targetExportScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeExport);

        // SecondaryTypeBinder + ProviderFactory chain — IconPackState
        SecondaryTypeBinder routeImport = new SecondaryTypeBinder(27);
        // IconPackState takes SecondaryTypeBinder 27 with ProviderFactory 17.
        ProviderFactory factoryImport = new ProviderFactory(17);
        ClassTarget targetImportScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(IconPackState.class), null, factoryImport, 1);
        binding = BindingFactory.bind(targetImportScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeImport);

        // SecondaryTypeBinder + ProviderFactory chain — IconShapeSettings
        SecondaryTypeBinder routeReset = new SecondaryTypeBinder(28);
        // IconShapeSettings takes SecondaryTypeBinder 28 with ProviderFactory 18.
        ProviderFactory factoryReset = new ProviderFactory(18);
        ClassTarget targetResetScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(IconShapeSettings.class), null, factoryReset, 1);
        binding = BindingFactory.bind(targetResetScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeReset);

        // SingleRoute chain — StorageCleaner
        SingleRoute factoryStorageCleaner = new SingleRoute(29);
        // StorageCleaner takes SingleRoute 29, the highest SingleRoute argument.
        ClassTarget targetStorageCleaner = new ClassTarget(
                Reflection.getOrCreateKotlinClass(StorageCleaner.class), null, factoryStorageCleaner, 1);
        binding = BindingFactory.bind(targetStorageCleaner, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — RatingPrompt
        TierRoute factoryRating = new TierRoute(0);
        // RatingPrompt takes TierRoute 0 and starts the TierRoute run 0 to 15 that continues to
        // CacheManager, skipping 5 (WelcomeScreen).
        ClassTarget targetRatingPrompt = new ClassTarget(
                Reflection.getOrCreateKotlinClass(RatingPrompt.class), null, factoryRating, 1);
        binding = BindingFactory.bind(targetRatingPrompt, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SecondaryTypeBinder + ProviderFactory chain — GlowScreen
        SecondaryTypeBinder routeFeedback = new SecondaryTypeBinder(29);
        // GlowScreen takes SecondaryTypeBinder 29, the highest value, with ProviderFactory 19.
        ProviderFactory factoryFeedback = new ProviderFactory(19);
        ClassTarget targetFeedbackScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(GlowScreen.class), null, factoryFeedback, 1);
        binding = BindingFactory.bind(targetFeedbackScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeFeedback);

        // SwitchTask + ProviderFactory chain — RecentAppsStore
        SwitchTask routeUpgrade = new SwitchTask(1);
        // The locals say upgrade, but the target is RecentAppsStore, with SwitchTask 1 and
        // ProviderFactory 21.
        ProviderFactory factoryUpgrade = new ProviderFactory(21);
        ClassTarget targetUpgradeScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(RecentAppsStore.class), null, factoryUpgrade, 1);
        binding = BindingFactory.bind(targetUpgradeScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeUpgrade);

        // SwitchTask + ProviderFactory chain — GestureStore
        SwitchTask routePurchase = new SwitchTask(2);
        // The locals say purchase, but the target is GestureStore, with SwitchTask 2 and
        // ProviderFactory 22.
        ProviderFactory factoryPurchase = new ProviderFactory(22);
        ClassTarget targetPurchaseScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(GestureStore.class), null, factoryPurchase, 1);
        binding = BindingFactory.bind(targetPurchaseScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePurchase);

        // TierRoute chain — ReminderScheduler
        TierRoute factoryReminder = new TierRoute(1);
        // ReminderScheduler, TipsProvider, ChangelogProvider and TutorialProvider take TierRoute 1
        // to 4 in order.
        ClassTarget targetReminderScheduler = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, factoryReminder, 1);
        binding = BindingFactory.bind(targetReminderScheduler, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — TipsProvider
        TierRoute factoryTips = new TierRoute(2);
        ClassTarget targetTipsProvider = new ClassTarget(
                Reflection.getOrCreateKotlinClass(TipsProvider.class), null, factoryTips, 1);
        binding = BindingFactory.bind(targetTipsProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — ChangelogProvider
        TierRoute factoryChangelog = new TierRoute(3);
        ClassTarget targetChangelogProvider = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ChangelogProvider.class), null, factoryChangelog, 1);
        binding = BindingFactory.bind(targetChangelogProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — TutorialProvider
        TierRoute factoryTutorial = new TierRoute(4);
        ClassTarget targetTutorialProvider = new ClassTarget(
                Reflection.getOrCreateKotlinClass(TutorialProvider.class), null, factoryTutorial, 1);
        binding = BindingFactory.bind(targetTutorialProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — QuickActionsProvider
        TierRoute factoryQuickActions = new TierRoute(6);
        // QuickActionsProvider takes TierRoute 6, because 5 belongs to WelcomeScreen.
        ClassTarget targetQuickActionsProvider = new ClassTarget(
                Reflection.getOrCreateKotlinClass(QuickActionsProvider.class), null, factoryQuickActions, 1);
        binding = BindingFactory.bind(targetQuickActionsProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — AppRepository
        TierRoute factoryRecentApps = new TierRoute(7);
        // The locals say recent apps provider, but the target is AppRepository, with TierRoute 7.
        ClassTarget targetRecentAppsProvider = new ClassTarget(
                Reflection.getOrCreateKotlinClass(AppRepository.class), null, factoryRecentApps, 1);
        binding = BindingFactory.bind(targetRecentAppsProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — SuggestionProvider
        TierRoute factorySuggestion = new TierRoute(8);
        ClassTarget targetSuggestionProvider = new ClassTarget(
                Reflection.getOrCreateKotlinClass(SuggestionProvider.class), null, factorySuggestion, 1);
        binding = BindingFactory.bind(targetSuggestionProvider, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — WeatherScreen
        TierRoute factoryWeather = new TierRoute(9);
        // WeatherScreen takes TierRoute 9.
        ClassTarget targetWeatherScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(WeatherScreen.class), null, factoryWeather, 1);
        binding = BindingFactory.bind(targetWeatherScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // SwitchTask + ProviderFactory chain — NoopComponent
        SwitchTask routeMessage = new SwitchTask(3);
        ProviderFactory factoryMessage = new ProviderFactory(23);
        // The locals say message screen, but the target is NoopComponent, with SwitchTask 3 and
        // ProviderFactory 23.
        ClassTarget targetMessageScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(NoopComponent.class), null, factoryMessage, 1);
        binding = BindingFactory.bind(targetMessageScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeMessage);

        // ExtraRoute chain — FirebaseMessaging
        ExtraRoute factoryFirebaseMessaging = new ExtraRoute(23);
        // FirebaseMessaging is a library type registered as a direct Kind.Factory definition with
        // ExtraRoute 23. How the instance is built is left to the ExtraRoute object.
        ClassTarget targetFirebaseMessaging = new ClassTarget(
                Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, factoryFirebaseMessaging, 1);
        queue.indexPrimaryType(new FactoryInstanceFactory(targetFirebaseMessaging.toDefinition(Kind.Factory)));

        // SwitchTask + ProviderFactory chain — FirebaseTokenManagerImpl
        SwitchTask routePush = new SwitchTask(4);
        ProviderFactory factoryPush = new ProviderFactory(24);
        // The locals say push, but the target is FirebaseTokenManagerImpl, with SwitchTask 4 and
        // ProviderFactory 24.
        ClassTarget targetPushScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(FirebaseTokenManagerImpl.class), null, factoryPush, 1);
        binding = BindingFactory.bind(targetPushScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePush);

        // SwitchTask + ProviderFactory chain — ClipboardHelper
        SwitchTask routeConsent = new SwitchTask(5);
        ProviderFactory factoryConsent = new ProviderFactory(25);
        // The locals say consent, but the target is ClipboardHelper, with SwitchTask 5 and
        // ProviderFactory 25.
        ClassTarget targetConsentScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ClipboardHelper.class), null, factoryConsent, 1);
        binding = BindingFactory.bind(targetConsentScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeConsent);

        // SwitchTask + ProviderFactory chain — BadgeRenderer
        SwitchTask routePrivacy = new SwitchTask(7);
        ProviderFactory factoryPrivacy = new ProviderFactory(26);
        // The locals say privacy, but the target is BadgeRenderer, with SwitchTask 7. 6 belongs to
        // AboutScreen.
        ClassTarget targetPrivacyScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, factoryPrivacy, 1);
        binding = BindingFactory.bind(targetPrivacyScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routePrivacy);

        // TierRoute chain — TokenStore
        TierRoute factoryTokenStore = new TierRoute(10);
        // TokenStore, SettingsRepository and LaunchCounter take TierRoute 10 to 12. They are the
        // last entries before RegistryModules.EXTRA is appended.
        ClassTarget targetTokenStore = new ClassTarget(
                Reflection.getOrCreateKotlinClass(TokenStore.class), null, factoryTokenStore, 1);
        binding = BindingFactory.bind(targetTokenStore, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — SettingsRepository
        TierRoute factoryUserPrefs = new TierRoute(11);
        ClassTarget targetUserPrefs = new ClassTarget(
                Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, factoryUserPrefs, 1);
        binding = BindingFactory.bind(targetUserPrefs, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — LaunchCounter
        TierRoute factoryLaunchCounter = new TierRoute(12);
        // LaunchCounter, with TierRoute 12, is the last regular entry registered before the second
        // merge.
        ClassTarget targetLaunchCounter = new ClassTarget(
                Reflection.getOrCreateKotlinClass(LaunchCounter.class), null, factoryLaunchCounter, 1);
        binding = BindingFactory.bind(targetLaunchCounter, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // The second provider queue is merged between the LaunchCounter and CategoryHelper entries.
        // Entries after this point are registered once this queue's tasks are already in
        // queue.getIncludedModules().
        Module tempQueue = RegistryModules.EXTRA;

        // The merge targets queue.getIncludedModules(), the same collection used by the merge of the default
        // queue earlier.
        CollectionsKt.addAll(queue.getIncludedModules(), new Module[]{tempQueue});

        // SwitchTask + ProviderFactory chain — CategoryHelper
        SwitchTask routeSync = new SwitchTask(8);
        // ProviderFactory 27 is the last ProviderFactory built. With it the values 0 to 29 are all
        // in use, and CategoryHelper takes the last unused SwitchTask value, 8.
        ProviderFactory factorySync = new ProviderFactory(27);
        ClassTarget targetSyncScreen = new ClassTarget(
                Reflection.getOrCreateKotlinClass(CategoryHelper.class), null, factorySync, 1);
        binding = BindingFactory.bind(targetSyncScreen, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, routeSync);

        // TierRoute chain — Dispatcher
        TierRoute factorySyncScheduler = new TierRoute(13);
        // The locals say sync scheduler, but the target is Dispatcher, with TierRoute 13.
        ClassTarget targetSyncScheduler = new ClassTarget(
                Reflection.getOrCreateKotlinClass(Dispatcher.class), null, factorySyncScheduler, 1);
        binding = BindingFactory.bind(targetSyncScheduler, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // TierRoute chain — SyncStore
        TierRoute factorySyncStore = new TierRoute(14);
        // SyncStore takes TierRoute 14.
        ClassTarget targetSyncStore = new ClassTarget(
                Reflection.getOrCreateKotlinClass(SyncStore.class), null, factorySyncStore, 1);
        binding = BindingFactory.bind(targetSyncStore, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // ExtraRoute chain — WorkerState
        ExtraRoute factoryWorkerState = new ExtraRoute(24);
        // WorkerState and JobQueueState take ExtraRoute 24 and 25 and are indexed without a
        // KoinDefinition.
        ClassTarget targetWorkerState = new ClassTarget(
                Reflection.getOrCreateKotlinClass(WorkerState.class), null, factoryWorkerState, 1);
        queue.indexPrimaryType(new FactoryInstanceFactory(targetWorkerState.toDefinition(Kind.Factory)));

        // ExtraRoute chain — JobQueueState
        ExtraRoute factoryJobQueueState = new ExtraRoute(25);
        ClassTarget targetJobQueueState = new ClassTarget(
                Reflection.getOrCreateKotlinClass(JobQueueState.class), null, factoryJobQueueState, 1);
        queue.indexPrimaryType(new FactoryInstanceFactory(targetJobQueueState.toDefinition(Kind.Factory)));

        // TierRoute chain — CacheManager
        TierRoute factoryCacheManager = new TierRoute(15);
        // CacheManager takes TierRoute 15, the last TierRoute built in the block.
        ClassTarget targetCacheManager = new ClassTarget(
                Reflection.getOrCreateKotlinClass(CacheManager.class), null, factoryCacheManager, 1);
        binding = BindingFactory.bind(targetCacheManager, queue);
        job = new KoinDefinition(queue, binding);
        OptionDSLKt.onOptions(job, null);

        // ExtraRoute chain — ImageCache
        ExtraRoute factoryImageCache = new ExtraRoute(26);
        // ImageCache, NetworkState and AppLifecycleState take ExtraRoute 26 to 28 and close the
        // block with three direct factory definitions.
        ClassTarget targetImageCache = new ClassTarget(
                Reflection.getOrCreateKotlinClass(ImageCache.class), null, factoryImageCache, 1);
        queue.indexPrimaryType(new FactoryInstanceFactory(targetImageCache.toDefinition(Kind.Factory)));

        // ExtraRoute chain — NetworkState
        ExtraRoute factoryNetworkState = new ExtraRoute(27);
        ClassTarget targetNetworkState = new ClassTarget(
                Reflection.getOrCreateKotlinClass(NetworkState.class), null, factoryNetworkState, 1);
        queue.indexPrimaryType(new FactoryInstanceFactory(targetNetworkState.toDefinition(Kind.Factory)));

        // ExtraRoute chain — AppLifecycleState
        ExtraRoute factoryAppLifecycleState = new ExtraRoute(28);
        ClassTarget targetAppLifecycleState = new ClassTarget(
                Reflection.getOrCreateKotlinClass(AppLifecycleState.class), null, factoryAppLifecycleState, 1);
        queue.indexPrimaryType(new FactoryInstanceFactory(targetAppLifecycleState.toDefinition(Kind.Factory)));

        // The local module is published only after every entry and both merges, so registry never
        // refers to a partly built module once initialisation has finished.
        registry = queue;
    }
}
