package app.core;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the launcher's headers to each backend request; kind 2 (the one the HTTP client uses) names
 * the client in User-Agent with SupplierFactory's default value ("NL/… SDK/… MF/…").
 */
public final class HeaderInterceptor implements Interceptor {
    /** The User-Agent text, built once (an unlisted SupplierFactory code). */
    static final Lazy USER_AGENT = LazyKt.lazy(new SupplierFactory(-1));

    public final int kind;

    public HeaderInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (kind != 2) {
            throw new IllegalStateException("unknown header interceptor kind " + kind);
        }
        return chain.proceed(chain.request().newBuilder().header("User-Agent", (String) USER_AGENT.getValue()).build());
    }
}
