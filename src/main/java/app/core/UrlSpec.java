package app.core;

import okhttp3.HttpUrl;

/** A request's address. */
public final class UrlSpec {
    /**
     * Held as OkHttp's parsed HttpUrl rather than raw text.
     */
    public final HttpUrl url;

    public UrlSpec(HttpUrl url) {
        this.url = url;
    }
}
