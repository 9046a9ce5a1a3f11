// Stand-in for com.google.firebase:firebase-config, which the registries do not serve.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Firebase Remote Config reduced to the getters the code calls. No values are fetched: a getter
 * returns a value a test set, else the default (null for a string, so the caller's own default
 * applies; false for a boolean; 0 for a number).
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Sets the value a getter returns for key (for tests). */
    public synchronized void setValueForTest(String key, Object value) {
        values.put(key, value);
    }

    public synchronized String getString(String key) {
        Object value = values.get(key);
        // An unset key gives null here, while Firebase Remote Config gives an empty string.
        return value == null ? null : value.toString();
    }

    public synchronized boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(value.toString());
    }

    public synchronized double getDouble(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : value == null ? 0.0 : Double.parseDouble(value.toString());
    }
}
