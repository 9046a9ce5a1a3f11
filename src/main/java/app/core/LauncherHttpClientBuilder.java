package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** The settings of the backend's OkHttp client: its timeouts in milliseconds and its interceptors. */
public final class LauncherHttpClientBuilder {
    /**
     * A timeout left at 0 means no timeout to OkHttp.
     */
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public final List<Interceptor> interceptors = new ArrayList<>();

    /** An OkHttp builder holding these settings. */
    OkHttpClient.Builder toOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        // Interceptors are added in list order, which is the order OkHttp runs them on each call.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }
}
