package dralalio.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.FirebaseTokenManagerImpl;
import app.core.RequestFactory;
import app.core.RequestFactoryProvider;
import app.core.WorkScheduler;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpServer;

import dralalio.launcher.niagarald.NiagaraldManager;
import dralalio.launcher.niagarald.NiagaraldManagerImpl;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Reflection;

import org.chromium.net.CronetEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Cronet and push-token stand-ins as the code uses them: a request through
 * RequestFactoryProvider's factory, and the push token manager the registry builds.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStandInsTest {

    /** The answer is larger than the 32 KB buffer, so it comes back over several reads. */
    @Test
    public void requestThroughTheFactoryReachesTheServerAndItsAnswerComesBack() throws Exception {
        // Port 0 lets the system choose a free port, and the URL reads the real one back from
        // getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            StringBuilder answer = new StringBuilder();
            // The path is repeated until the answer reaches 40000 characters, above 32 KB (32768).
            // "/ping" is 5 characters, so 8000 repeats give exactly 40000 bytes and the body needs
            // at least two reads.
            while (answer.length() < 40000) {
                answer.append(exchange.getRequestURI().getPath());
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            // The body's exact length is sent up front. HttpServer would stream with chunks on 0
            // and send no body on -1.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            CronetEngine engine = new CronetEngine.Builder(RuntimeEnvironment.getApplication()).build();
            RequestFactory factory = new RequestFactoryProvider(engine, executor).createRequestFactory();
            byte[] body = factory.fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/ping");
            StringBuilder expected = new StringBuilder();
            // The expected bytes are built the same way as the server's answer, so both stop at
            // 40000.
            while (expected.length() < 40000) {
                expected.append("/ping");
            }
            assertArrayEquals(expected.toString().getBytes(StandardCharsets.UTF_8), body);
        } finally {
            // The executor thread and the server are stopped even when fetch or the assertion
            // throws. stop(0) does not wait for open exchanges.
            executor.shutdownNow();
            server.stop(0);
        }
    }

    /** Resolved as CategoryLoader resolves it (WorkScheduler): it listens to the Niagarald manager and keeps the token. */
    @Test
    public void pushTokenManagerKeepsTheTokenFirebaseMessagingHandsOut() {
        Koin koin = GlobalContext.INSTANCE.get();
        // The cast fails with ClassCastException if WorkScheduler resolves to any class other than
        // FirebaseTokenManagerImpl.
        FirebaseTokenManagerImpl manager = (FirebaseTokenManagerImpl) koin.get(Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, null);
        NiagaraldManagerImpl niagarald = (NiagaraldManagerImpl) koin.get(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null);
        assertTrue(niagarald.listeners.contains(manager));
        // This runs the tasks queued on the main looper, so the token has been handed over before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.token);
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), manager.token);
    }
}
