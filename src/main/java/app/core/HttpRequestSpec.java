package app.core;

import okhttp3.Request;

/** A built HTTP request. */
public final class HttpRequestSpec {
    /**
     * HttpCalls.enqueue passes this request to newCall as it is.
     */
    public final Request request;

    public HttpRequestSpec(Request request) {
        this.request = request;
    }
}
