/*
 * Registers one DispatchToken built with 4 with Dispatcher when the class is initialized;
 * constructors add nothing.
 */
package app.core;

public final class DispatcherBootstrap implements BootstrapContract {
    public DispatcherBootstrap() {
    }

    static {
        DispatchToken token = new DispatchToken(4);
        Dispatcher.register(token);
    }
}
