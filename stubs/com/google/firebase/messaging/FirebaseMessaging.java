// Stand-in for com.google.firebase:firebase-messaging, which the registries do not serve: the push
// token it hands out is made here (a random UUID kept for the process); nothing is registered anywhere.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Firebase Cloud Messaging's entry point, reduced to what the code calls: the one instance that
 * getInstance hands out, and its push token.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * A random UUID, not a registration token FCM would accept.
     */
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    /** The process's one messaging instance. */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The push token of this app instance: the same one for every call in the process. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
