package app.core;

import okhttp3.Request;
import okhttp3.RequestBody;

/** An HTTP request being built: its address, then its method and body. */
public final class RequestDraft {
    /**
     * Must be set before build, which reads url.url; a null url makes build throw.
     */
    public UrlSpec url;
    private final Request.Builder builder = new Request.Builder();

    public RequestDraft method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public HttpRequestSpec build() {
        return new HttpRequestSpec(builder.url(url.url).build());
    }
}
