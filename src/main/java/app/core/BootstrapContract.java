package app.core;

/** The contract DispatcherBootstrap declares; nothing calls a member of it. */
public interface BootstrapContract {
}
