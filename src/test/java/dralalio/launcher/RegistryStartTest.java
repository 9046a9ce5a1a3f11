package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import app.core.SearchController;
import app.core.StartupRegistry;

import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.RobolectricTestRunner;

/**
 * The start runs through the registry: LauncherApplication starts the container with
 * StartupRegistry.registry, and every type the registry and its included modules declare resolves.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistryStartTest {

    @Test
    public void everyRegisteredTypeResolvesAtStart() {
        Koin koin = GlobalContext.INSTANCE.get();
        // flatten adds every module the registry includes, so their definitions are checked too.
        for (Module module : ModuleKt.flatten(Collections.singletonList(StartupRegistry.registry))) {
            for (InstanceFactory<?> factory : module.getMappings().values()) {
                BeanDefinition<?> definition = factory.getBeanDefinition();
                // Each definition is resolved under its primary type and every secondary type,
                // with its own qualifier. A failure names the definition and the type.
                assertResolves(koin, definition.getPrimaryType(), definition);
                for (KClass<?> type : definition.getSecondaryTypes()) {
                    assertResolves(koin, type, definition);
                }
            }
        }
    }

    /** ProviderFactory 3 was registered as DrawerScreen, a name nothing else uses; it builds SearchController. */
    @Test
    public void repointedRegistrationResolvesToTheClassItsDefinitionBuilds() {
        Object instance = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SearchController.class), null, null);
        assertTrue(instance instanceof SearchController);
    }

    private static void assertResolves(Koin koin, KClass<?> type, BeanDefinition<?> definition) {
        Object instance = koin.get(type, definition.getQualifier(), null);
        // isInstance is false for null, so a resolution that yields null fails as well.
        assertTrue(definition + " as " + type, JvmClassMappingKt.getJavaClass(type).isInstance(instance));
    }
}
