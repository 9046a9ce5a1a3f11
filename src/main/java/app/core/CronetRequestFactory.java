package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * Sends each request through the Cronet engine, its callbacks running on the executor: up to
 * maxAttempts tries; the headers must arrive within connectTimeoutMs and each read within
 * readTimeoutMs; the body is read through a buffer of bufferSize bytes taken from the pool.
 */
public final class CronetRequestFactory implements RequestFactory {
    public final CronetEngine engine;
    public final Executor executor;
    public final int maxAttempts;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final BufferPool bufferPool;
    public final int bufferSize;

    public CronetRequestFactory(CronetEngine engine, Executor executor, int maxAttempts, int connectTimeoutMs, int readTimeoutMs, BufferPool bufferPool, int bufferSize) {
        this.engine = engine;
        this.executor = executor;
        this.maxAttempts = maxAttempts;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.bufferPool = bufferPool;
        this.bufferSize = bufferSize;
    }

    /** Throws the last attempt's failure when every attempt failed or answered with an HTTP error. */
    @Override public byte[] fetch(String url) throws IOException {
        IOException failure = null;
        for (int attempt = 0; attempt < maxAttempts; attempt++) {
            // Each attempt takes its own buffer and returns it in finally, whether the attempt
            // succeeds or fails.
            ByteBuffer buffer = bufferPool.acquire(bufferSize);
            try {
                // A non-2xx status is thrown as an IOException too, so it is retried just like a
                // network failure.
                return fetchOnce(url, buffer);
            } catch (IOException e) {
                failure = e;
            } finally {
                bufferPool.release(buffer);
            }
        }
        throw failure;
    }

    private byte[] fetchOnce(String url, ByteBuffer buffer) throws IOException {
        // Each callback puts what it heard here: the response head, a filled buffer, the end, or a failure.
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        UrlRequest request = engine.newUrlRequestBuilder(url, new UrlRequest.Callback() {
            @Override public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
                events.add(info);
            }

            @Override public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
                events.add(byteBuffer);
            }

            @Override public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
                events.add(Boolean.TRUE);
            }

            @Override public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
                events.add(error);
            }
        }, executor).build();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Starts only once the callback and the body stream exist. The first event awaited is the
        // response head.
        request.start();
        try {
            // The cast expects the head first; a failure before the head is thrown from next
            // instead.
            Object event = next(events, connectTimeoutMs);
            int status = ((UrlResponseInfo) event).getHttpStatusCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            while (true) {
                // clear resets position and limit, so Cronet fills the buffer from its start; each
                // read call yields one callback.
                buffer.clear();
                request.read(buffer);
                // The timeout applies to each read on its own, so a slow but steady body never
                // hits an overall limit.
                event = next(events, readTimeoutMs);
                if (event == Boolean.TRUE) {
                    return body.toByteArray();
                }
                // flip limits the buffer to the bytes just read. Example: a 4096-byte buffer with
                // 1500 bytes read leaves remaining() at 1500.
                buffer.flip();
                byte[] chunk = new byte[buffer.remaining()];
                buffer.get(chunk);
                body.write(chunk);
            }
        } catch (IOException e) {
            // Cancelling stops the engine from reading further for an attempt that has already
            // failed.
            request.cancel();
            throw e;
        }
    }

    /**
     * Turns an empty wait into SocketTimeoutException and a queued CronetException into a throw.
     * CronetException is an IOException, so fetch retries it.
     */
    private static Object next(BlockingQueue<Object> events, int timeoutMs) throws IOException {
        Object event;
        try {
            event = events.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the blocking poll cleared before turning the
            // interruption into an IOException.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (event == null) {
            throw new SocketTimeoutException("no answer within " + timeoutMs + " ms");
        }
        if (event instanceof CronetException) {
            throw (CronetException) event;
        }
        return event;
    }
}
