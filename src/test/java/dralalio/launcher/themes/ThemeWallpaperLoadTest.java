package dralalio.launcher.themes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;

import app.core.NetworkConnection;
import app.core.ThemePreviewViewHolder;
import app.core.ThemeServer;
import app.core.ThemeServerKt;
import coil3.Image;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ErrorResult;
import coil3.request.SuccessResult;
import dralalio.launcher.R;
import dralalio.launcher.standin.LocalThemeServer;
import dralalio.launcher.util.exception.ServerUnreachableException;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

/**
 * A built-in theme's wallpaper from the themes' server (the stand-in LocalThemeServer at the base
 * address the preference names): it loads; an unreachable server fails with
 * ServerUnreachableException, and offline the wait for the connection ends when it returns, then
 * the retry loads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeWallpaperLoadTest {

    private static ThemesActivity startStore() throws Exception {
        ThemesActivity activity = Robolectric.setupActivity(ThemesActivity.class);
        long deadline = System.currentTimeMillis() + 20000;
        // themes stays null until the list has loaded. The main looper is idled so posted results
        // arrive, and the assert fails rather than hangs after 20 s.
        while (activity.themes == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(activity.themes);
        return activity;
    }

    private static Object runBlocking(Function2 block) {
        try {
            // Java sees runBlocking as throwing InterruptedException. Wrapping it lets await's
            // Runnable call it without a checked exception.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs block off the main thread (Coil posts to it) while the main looper runs. */
    private static Object await(Function2 block) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread = new Thread(() -> result.set(runBlocking(block)));
        thread.start();
        long deadline = System.currentTimeMillis() + 20000;
        // Poll rather than join: a join would stop this thread from idling the main looper that
        // Coil posts to, and the load would never finish.
        while (thread.isAlive() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // A thread still alive after 20 s means the load never finished, and result would still be
        // null.
        assertFalse(thread.isAlive());
        return result.get();
    }

    private static Object loadFirstWallpaper(ThemesActivity activity, AtomicReference<Image> loaded) throws Exception {
        // The cast holds only while the first built-in theme's wallpaper is a WallpaperCollection.
        ThemeWallpaper.WallpaperCollection wallpaper = (ThemeWallpaper.WallpaperCollection) activity.themes.get(0).wallpaper;
        // loadWallpaperCollection's return value, a SuccessResult or an ErrorResult, becomes
        // await's result.
        return await((scope, continuation) -> ThemeServerKt.loadWallpaperCollection(activity, wallpaper,
                image -> { loaded.set(image); return Unit.INSTANCE; }, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * A port that nothing answers on. The port may be one that an earlier test's server used, so
     * Coil's caches are cleared first: an image cached from that server must not answer for it.
     */
    private static int gonePort() throws Exception {
        ImageLoader loader = SingletonImageLoader.get(RuntimeEnvironment.getApplication());
        if (loader.getMemoryCache() != null) {
            loader.getMemoryCache().clear();
        }
        if (loader.getDiskCache() != null) {
            loader.getDiskCache().clear();
        }
        LocalThemeServer gone = new LocalThemeServer(0);
        // Port 0 lets the server take a free port. Once the server stops, nothing answers there
        // until a test starts a server on it again.
        int port = gone.port();
        gone.stop();
        return port;
    }

    private static void setBaseAddress(ThemesActivity activity, String address) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(ThemeServer.KEY_BASE_ADDRESS, address).commit();
    }

    /**
     * A card whose wallpaper cannot be loaded shows error_loading_theme; offline, a tap retries, and
     * the retry that fails again waits for the connection, then loads the card.
     */
    @Test
    public void cardErrorTapRetryAndOfflineWait() throws Exception {
        // The store opens while nothing answers on this port, so the card's load fails.
        int port = gonePort();
        ThemePreviewViewHolder card = ThemesStoreTest.firstCard("http://127.0.0.1:" + port);
        ThemesStoreTest.waitFor(() -> card.getErrorText().getVisibility() == View.VISIBLE);
        assertTrue(card.getErrorText().getText().toString().contains(card.getContext().getString(R.string.error_loading_theme)));
        assertFalse(card.getPreview().getVisibility() == View.VISIBLE);

        ConnectivityManager manager = card.getContext().getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the app sees itself offline. The retry that fails then waits for
        // a connection by registering a network callback.
        shadowOf(manager).setActiveNetworkInfo(null);
        card.getErrorText().performClick();
        // A registered callback is the sign that the retry has failed and started waiting.
        ThemesStoreTest.waitFor(() -> !shadowOf(manager).getNetworkCallbacks().isEmpty());

        // The server comes back on the same port before the network returns, so the waiting retry
        // can load.
        LocalThemeServer server = new LocalThemeServer(port);
        try {
            shadowOf(manager).setActiveNetworkInfo(online);
            // Copy the callbacks to an array first, because a callback may unregister itself while
            // the loop runs.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks().toArray(new ConnectivityManager.NetworkCallback[0])) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
            // The card is passed so that a timeout reports its load error.
            ThemesStoreTest.waitFor(() -> card.getPreview().getVisibility() == View.VISIBLE, card);
            assertNotNull(card.getPreviewBackground().getDrawable());
        } finally {
            server.stop();
        }
    }

    @Test
    public void wallpaperLoadsFromServer() throws Exception {
        ThemesActivity activity = startStore();
        LocalThemeServer server = new LocalThemeServer(0);
        try {
            setBaseAddress(activity, server.baseAddress());
            AtomicReference<Image> loaded = new AtomicReference<>();
            Object loadResult = loadFirstWallpaper(activity, loaded);
            assertTrue(String.valueOf(loadResult instanceof ErrorResult ? ((ErrorResult) loadResult).getThrowable() : loadResult), loadResult instanceof SuccessResult);
            assertNotNull(loaded.get());
        } finally {
            server.stop();
        }
    }

    @Test
    public void unreachableWhileOfflineWaitsForConnectionThenLoads() throws Exception {
        ThemesActivity activity = startStore();
        int port = gonePort();
        setBaseAddress(activity, "http://127.0.0.1:" + port);
        AtomicReference<Image> loaded = new AtomicReference<>();
        // The network is still up here, so the failure is ServerUnreachableException and not a
        // wait for a connection.
        Object failed = loadFirstWallpaper(activity, loaded);
        assertTrue(String.valueOf(failed), failed instanceof ErrorResult);
        assertTrue(String.valueOf(((ErrorResult) failed).getThrowable()), ((ErrorResult) failed).getThrowable() instanceof ServerUnreachableException);

        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        NetworkConnection connection = new NetworkConnection(activity);
        assertFalse(connection.isConnected());
        // awaitConnection suspends until a network callback reports a connection. It runs on its
        // own thread so this one can fire that callback.
        Thread waiting = new Thread(() -> runBlocking((scope, continuation) -> connection.awaitConnection((kotlin.coroutines.Continuation) continuation)));
        waiting.start();
        long deadline = System.currentTimeMillis() + 10000;
        // A registered callback shows that awaitConnection has started waiting.
        while (shadowOf(manager).getNetworkCallbacks().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // Being offline alone must not end the wait.
        assertTrue(waiting.isAlive());

        LocalThemeServer server = new LocalThemeServer(port);
        try {
            shadowOf(manager).setActiveNetworkInfo(online);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks().toArray(new ConnectivityManager.NetworkCallback[0])) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
            // join caps the wait at 10 s, and the assert then catches a wait that never ended.
            waiting.join(10000);
            assertFalse(waiting.isAlive());
            Object loadResult = loadFirstWallpaper(activity, loaded);
            assertTrue(String.valueOf(loadResult instanceof ErrorResult ? ((ErrorResult) loadResult).getThrowable() : loadResult), loadResult instanceof SuccessResult);
            assertNotNull(loaded.get());
        } finally {
            server.stop();
        }
    }
}
