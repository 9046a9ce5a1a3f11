package app.core;

/**
 * Registry component built by ProviderFactory 24: the push token manager, added to the Niagarald
 * manager's listeners when it is built.
 */
public final class FirebaseTokenManagerImpl implements WorkScheduler {
}
