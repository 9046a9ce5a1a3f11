package app.core;

import okhttp3.OkHttpClient;

/** The OkHttp client the launcher talks to its backend with. */
public final class LauncherHttpClient extends OkHttpClient {
    public LauncherHttpClient(LauncherHttpClientBuilder builder) {
        // The settings are read once, here. Changing the builder afterwards does not reach this
        // client.
        super(builder.toOkHttp());
    }
}
