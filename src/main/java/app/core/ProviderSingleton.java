package app.core;

/**
 * Process-wide provider; the holder is built once with the instance, and get() always returns the
 * same held value.
 */
public final class ProviderSingleton implements com.google.firebase.inject.Provider {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final Holder holder;

    public ProviderSingleton() {
        Module module = new Module();
        this.holder = new Holder(module);
    }

    @Override
    public final Object get() {
        return (Instance) this.holder.value;
    }
}
