/*
 * Builds Cronet request factories from one engine and executor with fixed retry, timeout and
 * buffer settings.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.chromium.net.CronetEngine;

public final class RequestFactoryProvider implements RequestFactorySource {
    public final CronetEngine engine;
    public final Executor executor;
    public final BufferPool bufferPool = new BufferPool(12);
    public final int maxAttempts = 3;
    public final int connectTimeoutMs = 8000;
    public final int readTimeoutMs = 8000;
    public final int bufferSize = 32768; // 32KB

    public RequestFactoryProvider(CronetEngine engine, ExecutorService executor) {
        this.engine = Objects.requireNonNull(engine);
        this.executor = executor;
    }

    /**
     * Each call returns a new factory sharing this provider's engine, executor and buffer pool,
     * with three attempts and 8000 ms connect and read timeouts.
     */
    @Override public RequestFactory createRequestFactory() {
        Objects.requireNonNull(engine);
        return new CronetRequestFactory(
            engine,
            executor,
            maxAttempts,
            connectTimeoutMs,
            readTimeoutMs,
            bufferPool,
            bufferSize
        );
    }
}
