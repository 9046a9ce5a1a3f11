package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * One registration as StartupRegistry writes it: the type, its qualifier and the definition lambda
 * that builds it (the trailing int is the default-argument mask). It becomes Koin's BeanDefinition
 * in the root scope when it is bound.
 */
public final class ClassTarget {
    public final KClass type;
    public final Qualifier qualifier;
    public final Function2 definition;

    /**
     * mask is accepted but not stored.
     */
    public ClassTarget(KClass type, Qualifier qualifier, Function2 definition, int mask) {
        this.type = type;
        this.qualifier = qualifier;
        this.definition = definition;
    }

    public BeanDefinition toDefinition(Kind kind) {
        // Always placed in the root scope with no secondary types, so it resolves only by its own
        // type and qualifier.
        return new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), type, qualifier, definition, kind,
                CollectionsKt.emptyList());
    }
}
