package app.core;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Names the launcher in the User-Agent header of each backend request, with SupplierFactory's
 * default value ("NL/… SDK/… MF/…"); kind 2 is the only kind the code builds.
 */
public final class HeaderInterceptor implements Interceptor {
    /** The User-Agent text, built once (an unlisted SupplierFactory code). */
    static final Lazy USER_AGENT = LazyKt.lazy(new SupplierFactory(-1));

    /**
     * intercept does not read kind; every instance sends the same header.
     */
    public final int kind;

    public HeaderInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header replaces any User-Agent already on the request rather than adding a second one.
        return chain.proceed(chain.request().newBuilder().header("User-Agent", (String) USER_AGENT.getValue()).build());
    }
}
