package app.core;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Queued HTTP calls. */
public final class HttpCalls {
    private HttpCalls() {
    }

    /**
     * Queues the request on the client; the callback gets the response (closed after it returns)
     * or the IOException the call failed with.
     */
    public static void enqueue(HttpClientHandle client, HttpRequestSpec request, Function1 callback) {
        // Both callbacks run on an OkHttp background thread, not the main thread.
        client.client.newCall(request.request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.invoke(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closed in finally, even when the callback throws, so the body can't be read
                // after the callback returns.
                try {
                    callback.invoke(response);
                } finally {
                    response.close();
                }
            }
        });
    }
}
