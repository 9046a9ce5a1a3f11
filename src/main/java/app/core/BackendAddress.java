package app.core;

import android.content.Context;
import android.preference.PreferenceManager;

import okhttp3.HttpUrl;

/**
 * The backend's base address: the setting "backend_base_url" in the default preferences. Without it,
 * the address is one that resolves nowhere (the .invalid domain).
 */
public final class BackendAddress {
    public static final String KEY = "backend_base_url";
    static final String UNSET = "https://backend.invalid/";

    private BackendAddress() {
    }

    /** The address of the backend's path (relative to the base address). */
    public static HttpUrl url(Context context, String path) {
        String base = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, UNSET);
        // HttpUrl.get throws IllegalArgumentException for a stored base that is not an http or
        // https URL. resolve returns null for a path it cannot resolve, and a base without a
        // trailing slash loses its last segment.
        return HttpUrl.get(base).resolve(path);
    }
}
