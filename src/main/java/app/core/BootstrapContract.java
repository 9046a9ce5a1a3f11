package app.core;

/** The contract DispatcherBootstrap declares; no first-commit line calls a member of it. */
public interface BootstrapContract {
}
