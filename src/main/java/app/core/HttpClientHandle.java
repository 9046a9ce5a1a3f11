package app.core;

import okhttp3.OkHttpClient;

/** The HTTP client requests to the backend are queued on. */
public final class HttpClientHandle {
    /**
     * HttpCalls.enqueue makes its calls with this client's newCall.
     */
    public final OkHttpClient client;

    public HttpClientHandle(OkHttpClient client) {
        this.client = client;
    }
}
