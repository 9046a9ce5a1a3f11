// Stand-in for Cronet's org.chromium.net.CronetEngine (org.chromium.net:cronet-api is not served): it
// hands each request to OkHttp.
package org.chromium.net;

import android.content.Context;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

/**
 * The engine that builds URL requests, reduced to what app.core.CronetRequestFactory calls; every
 * request it builds runs on its one OkHttp client.
 */
public class CronetEngine {
    final OkHttpClient client;

    CronetEngine(OkHttpClient client) {
        this.client = client;
    }

    /** A builder of a request for the url whose callbacks run on the executor. */
    public UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        return new UrlRequest.Builder(this, url, callback, executor);
    }

    /** Builds the engine; the context is what real Cronet loads its native library with. */
    public static class Builder {
        /**
         * The context goes unused here; real Cronet builds its engine from it.
         */
        public Builder(Context context) {
        }

        public CronetEngine build() {
            return new CronetEngine(new OkHttpClient());
        }
    }
}
