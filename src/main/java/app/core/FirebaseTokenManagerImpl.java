package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Registry component built by ProviderFactory 24: the push token manager, added to the Niagarald
 * manager's listeners when it is built. When built it asks Firebase Messaging for the push token
 * and keeps it.
 */
public final class FirebaseTokenManagerImpl implements WorkScheduler {
    /** The push token Firebase Messaging handed out; null until it has arrived. */
    public volatile String token;

    public FirebaseTokenManagerImpl() {
        // The listener runs later and only on success; on failure token stays null. volatile makes
        // the write visible to other threads.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> this.token = token);
    }
}
