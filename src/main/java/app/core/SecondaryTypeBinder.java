package app.core;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;

/**
 * Options lambdas of the registry's definitions, (BeanDefinition) -> Unit: each case binds the
 * secondary types that its registration is also resolved as.
 */
public final class SecondaryTypeBinder implements Function1 {
    /**
     * Picks the case in invoke. 0 to 28 have their own case; any other value, negative included,
     * takes the default and binds nothing.
     */
    public final int classId;

    /**
     * i has to be the index of the definition this lambda is passed to. With a wrong index, a type
     * that definition does not implement gets bound.
     */
    public SecondaryTypeBinder(int i) {
        this.classId = i;
    }

    /** Binds the secondary types of the definition for {@link #classId}, as Koin's {@code bind} does. */
    @Override
    public final Object invoke(Object obj) {
        // Koin passes the definition being declared. Any other argument fails here with
        // ClassCastException.
        BeanDefinition definition = (BeanDefinition) obj;
        switch (classId) {
            case 0:
                // UserProfiles
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HomeScreenState.class)));
                // Koin's options lambdas return Unit, so the value carries no result.
                return Unit.INSTANCE;
            case 1:
                // TextStyleScreen: no secondary type of it is resolved anywhere in the tree.
                return Unit.INSTANCE;
            case 2:
                // AppIconProvider
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ServiceHost.class)));
                return Unit.INSTANCE;
            case 3:
                // AppFilterStore: no secondary type of it is resolved anywhere in the tree (the
                // AppRepository is TierRoute(7)'s AppRepositoryImpl, which the theme manager casts to).
                return Unit.INSTANCE;
            case 4:
                // ProfileScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(RatePromptController.class)));
                return Unit.INSTANCE;
            case 5:
                // WallpaperThemeManager
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ThemeStore.class)));
                return Unit.INSTANCE;
            case 6:
                // AccentScreen: no secondary type of it is resolved anywhere in the tree.
                return Unit.INSTANCE;
            case 7:
                // FontScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ResourceCache.class)));
                return Unit.INSTANCE;
            case 8:
                // NavigationSettings
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(NavigationConfig.class)));
                return Unit.INSTANCE;
            case 9:
                // IconScreen: no secondary type of it is resolved anywhere in the tree.
                return Unit.INSTANCE;
            case 10:
                // FolderController
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(GroupStore.class)));
                return Unit.INSTANCE;
            case 11:
                // SearchController
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HeaderScreen.class)));
                return Unit.INSTANCE;
            case 12:
                // CallExecutor
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ExecutorProvider.class)));
                return Unit.INSTANCE;
            case 13:
                // DockController
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LayoutConfig.class)));
                return Unit.INSTANCE;
            case 14:
                // AppDrawerScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DrawerState.class)));
                return Unit.INSTANCE;
            case 15:
                // PlayStoreClient
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(NetworkMonitor.class)));
                return Unit.INSTANCE;
            case 16:
                // BadgeController: no secondary type of it is resolved anywhere in the tree.
                return Unit.INSTANCE;
            case 17:
                // DrawerController
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LabelFormatter.class)));
                return Unit.INSTANCE;
            case 18:
                // SesameIntegration: no secondary type of it is resolved anywhere in the tree.
                return Unit.INSTANCE;
            case 19:
                // IconGrid
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PageOrderStore.class)));
                return Unit.INSTANCE;
            case 20:
                // NiagaraldManagerImpl
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(dralalio.launcher.niagarald.NiagaraldManager.class)));
                return Unit.INSTANCE;
            case 21:
                // AppListLoader
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppSortOrder.class)));
                return Unit.INSTANCE;
            case 22:
                // ListItemScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ViewBinder.class)));
                return Unit.INSTANCE;
            case 23:
                // ScreenPresenter
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ScreenRouter.class)));
                return Unit.INSTANCE;
            case 24:
                // CategoryLoader
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SortController.class)));
                return Unit.INSTANCE;
            case 25:
                // ContactsSyncer
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SyncHelper.class)));
                return Unit.INSTANCE;
            case 26:
                // CropScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PreviewRenderer.class)));
                return Unit.INSTANCE;
            case 27:
                // IconPackState
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ViewModelStore.class)));
                // This reads back the list the previous line set, so ViewModelStore stays bound
                // next to IconPackProvider. The order of the two lines only sets their order in
                // the list.
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(IconPackProvider.class)));
                return Unit.INSTANCE;
            case 28:
                // IconShapeSettings
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LauncherSettings.class)));
                return Unit.INSTANCE;
            default:
                // 29 and any index without a case of its own
                // GlowScreen: no secondary type of it is resolved anywhere in the tree.
                return Unit.INSTANCE;
        }
    }
}
