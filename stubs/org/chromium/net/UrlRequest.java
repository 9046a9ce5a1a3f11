// Stand-in for Cronet's org.chromium.net.UrlRequest (org.chromium.net:cronet-api is not served): the
// request is an OkHttp call; each step runs on the request's executor and ends in its callback.
package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One GET request, reduced to what app.core.CronetRequestFactory calls: start, read into a buffer,
 * cancel.
 */
public final class UrlRequest {
    private final Call call;
    private final Callback callback;
    private final Executor executor;
    private volatile Response response;
    private volatile UrlResponseInfo info;

    UrlRequest(Call call, Callback callback, Executor executor) {
        this.call = call;
        this.callback = callback;
        this.executor = executor;
    }

    /** Sends the request; the callback hears onResponseStarted once the headers arrive, or onFailed. */
    public void start() {
        executor.execute(() -> {
            try {
                response = call.execute();
                info = new UrlResponseInfo(response.code());
                callback.onResponseStarted(this, info);
            } catch (IOException e) {
                fail(e);
            }
        });
    }

    /**
     * Reads the next part of the body into the buffer: the callback hears onReadCompleted, or
     * onSucceeded at the end of the body, or onFailed.
     */
    public void read(ByteBuffer buffer) {
        executor.execute(() -> {
            try {
                // Any ByteBuffer is read here, while Cronet demands a direct one and throws
                // otherwise.
                if (response.body().source().read(buffer) == -1) {
                    response.close();
                    callback.onSucceeded(this, info);
                } else {
                    callback.onReadCompleted(this, info, buffer);
                }
            } catch (IOException e) {
                fail(e);
            }
        });
    }

    /** Stops the request; no further callback follows. */
    public void cancel() {
        // Cronet then calls onCanceled; this stub sends no callback at all.
        call.cancel();
        Response current = response;
        if (current != null) {
            current.close();
        }
    }

    private void fail(IOException e) {
        if (!call.isCanceled()) {
            callback.onFailed(this, info, new CronetException(e.toString(), e) {
            });
        }
    }

    /** Builds a request; made by CronetEngine.newUrlRequestBuilder. */
    public static final class Builder {
        private final CronetEngine engine;
        private final String url;
        private final Callback callback;
        private final Executor executor;

        Builder(CronetEngine engine, String url, Callback callback, Executor executor) {
            this.engine = engine;
            this.url = url;
            this.callback = callback;
            this.executor = executor;
        }

        public UrlRequest build() {
            Call call = engine.client.newCall(new Request.Builder().url(url).build());
            return new UrlRequest(call, callback, executor);
        }
    }

    /** What a request tells its caller, on the request's executor. */
    public abstract static class Callback {
        public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info);

        public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer);

        public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

        public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);
    }
}
