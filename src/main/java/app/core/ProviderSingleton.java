/*
 * Shared provider that returns the same Koin Module on every get. The Module is built once in the
 * constructor and held in an already-initialized Lazy.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.module.Module;

public final class ProviderSingleton implements com.google.firebase.inject.Provider {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final Lazy holder;

    public ProviderSingleton() {
        Module module = new Module(false);
        this.holder = LazyKt.lazyOf(module);
    }

    @Override
    public final Object get() {
        return (Module) this.holder.getValue();
    }
}
