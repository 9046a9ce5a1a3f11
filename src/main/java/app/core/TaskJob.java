package app.core;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

/** A bound registration of StartupRegistry: Koin's definition of a factory in its module. */
public final class TaskJob {
    public final KoinDefinition definition;

    public TaskJob(Module module, InstanceFactory factory) {
        this.definition = new KoinDefinition(module, factory);
    }
}
