package app.core;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * The two modules that StartupRegistry includes, each built once by Koin's {@code module {}}
 * from its declaration lambda.
 */
public final class RegistryModules {
    /** Preferences, profiles, widget host, trackers and the other core singletons. */
    public static final Module DEFAULT = ModuleDSLKt.module(false, (Function1) new ShortcutQueries(25));
    /** Promotion host, verification flow, search provider and clock provider. */
    public static final Module EXTRA = ModuleDSLKt.module(false, (Function1) new OpcodeFunction(11));

    /**
     * Never instantiated. Both modules are built when this class loads; the false passed is Koin's
     * createdAtStart flag for the module.
     */
    private RegistryModules() {
    }
}
