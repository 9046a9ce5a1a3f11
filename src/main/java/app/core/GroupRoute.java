package app.core;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;

/**
 * Options lambdas of the registry's definitions, (BeanDefinition) -> Unit: each case binds the
 * secondary type that its registration is also resolved as.
 */
public final class GroupRoute implements Function1 {
    public final int classId;

    public GroupRoute(int i) {
        this.classId = i;
    }

    /** Binds the secondary types of the definition for {@link #classId}, as Koin's {@code bind} does. */
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a BeanDefinition; anything else throws ClassCastException.
        BeanDefinition definition = (BeanDefinition) obj;
        // Each case appends one type for the definition built under that classId; a case without a
        // call adds nothing.
        switch (classId) {
            case 21:
                // DownloadScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ImageLoader.class)));
                // Function1 must return an object; Unit is returned whether or not a type was
                // bound.
                return Unit.INSTANCE;
            case 22:
                // CalendarSource: no secondary type of it is resolved anywhere in the tree (the
                // ClockSource is SingleRoute(19)'s SystemClockSource).
                return Unit.INSTANCE;
            case 23:
                // SearchScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(dralalio.launcher.categorization.CategoryManager.class)));
                return Unit.INSTANCE;
            case 24:
                // PrintScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ExportFormat.class)));
                return Unit.INSTANCE;
            case 25:
                // LayoutScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LayoutStore.class)));
                return Unit.INSTANCE;
            case 26:
                // ModeScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CallbackDispatcher.class)));
                return Unit.INSTANCE;
            case 27:
                // PermissionScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LauncherHost.class)));
                return Unit.INSTANCE;
            case 28:
                // DeviceScreen
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ScreenMetrics.class)));
                return Unit.INSTANCE;
            // Any classId outside 21 to 28 lands here and binds ConnectionHolder, so a new
            // definition needs a case of its own above.
            default:
                // 29 and any index without a case of its own
                // ConnectionState
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ConnectionHolder.class)));
                return Unit.INSTANCE;
        }
    }
}
