// Stand-in for com.google.firebase:firebase-messaging, which the registries do not serve.
package com.google.firebase.messaging;

/**
 * Firebase Cloud Messaging's entry point, reduced to what the registry calls: the one instance
 * that getInstance hands out.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    /** The process's one messaging instance. */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }
}
