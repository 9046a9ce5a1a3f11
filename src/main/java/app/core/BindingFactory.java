package app.core;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * The body of Koin's {@code single {}}: wraps the definition in a single-instance factory and
 * indexes it under its primary type in the module.
 */
public final class BindingFactory {
    private BindingFactory() {
    }

    /**
     * Registers definition in module as a singleton and returns its factory.
     */
    public static InstanceFactory bind(ClassTarget target, Module module) {
        // Singleton kind, so Koin creates the instance once and hands the same one to every get.
        return bind(target.toDefinition(Kind.Singleton), module);
    }

    public static InstanceFactory bind(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        // Indexing under the primary type is what lets a lookup by that type find this factory.
        module.indexPrimaryType(factory);
        return factory;
    }
}
