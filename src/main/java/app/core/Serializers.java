package app.core;

import com.google.gson.Gson;

/**
 * The Gson instance that replies are written with.
 */
public final class Serializers {
    /**
     * One shared instance. Gson instances are thread-safe, so callers need not make their own.
     */
    public static final Gson gson = new Gson();

    private Serializers() {
    }
}
