package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import app.core.BackendAddress;
import app.core.LocalDateFormat;
import app.core.LocalTimeFormat;
import app.core.SupplierFactory;
import dralalio.launcher.backend.LocalBackend;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend's HTTP client (SupplierFactory 19) against the local stand-in backend, whose address
 * the base-address setting names; and the date and time formats (SupplierFactory 21 to 23).
 */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {
    private static final MediaType JSON = MediaType.get("application/json");

    /**
     * Stores the local backend's address before the client is built and the URL is resolved, so
     * the request goes there; the client must keep 8-second connect and read timeouts.
     */
    private static Response post(LocalBackend backend, String path, String json) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so BackendAddress.url already sees the new base.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(BackendAddress.KEY, backend.baseUrl()).commit();
        OkHttpClient client = (OkHttpClient) new SupplierFactory(19).invoke();
        assertEquals(8000, client.connectTimeoutMillis());
        assertEquals(8000, client.readTimeoutMillis());
        Request request = new Request.Builder().url(BackendAddress.url(app, path)).post(RequestBody.create(json, JSON)).build();
        return client.newCall(request).execute();
    }

    @Test
    public void syncReachesTheBackendWithTheUserAgentAndComesBack() throws Exception {
        // Try-with-resources closes the response first, then the backend.
        try (LocalBackend backend = LocalBackend.start(); Response response = post(backend, "sync", "{\"state\":\"dock\"}")) {
            assertEquals(200, response.code());
            assertEquals("{\"state\":\"dock\"}", response.body().string());
            // SupplierFactory(-1) yields the user agent, which must reach the backend unchanged
            // and carry the SDK level.
            assertEquals(new SupplierFactory(-1).invoke(), backend.lastUserAgent);
            assertTrue(backend.lastUserAgent.contains(" SDK/" + android.os.Build.VERSION.SDK_INT));
        }
    }

    @Test
    public void takeoutWithoutEmailIsAnErrorAnswer() throws Exception {
        try (LocalBackend backend = LocalBackend.start(); Response response = post(backend, "takeout", "{}")) {
            assertFalse(response.isSuccessful());
            assertEquals(400, response.code());
            // A missing email is answered with 400 and a JSON error body, not with a thrown
            // exception.
            assertEquals("{\"error\":\"missing_email\"}", response.body().string());
        }
    }

    @Test
    public void dateAndTimeFormats() {
        LocalDate date = new LocalDate(2024, 5, 7);
        assertEquals("2024-05-07", ((LocalDateFormat) new SupplierFactory(21).invoke()).format.format(date));
        // Same date with no separators.
        assertEquals("20240507", ((LocalDateFormat) new SupplierFactory(22).invoke()).format.format(date));
        LocalTimeFormat time = (LocalTimeFormat) new SupplierFactory(23).invoke();
        assertEquals(new LocalTime(7, 30, 15, 0), time.format.parse("07:30:15"));
        // Seconds are written always and may be left out when parsing.
        assertEquals(new LocalTime(7, 30, 0, 0), time.format.parse("07:30"));
        // The format always writes seconds, even when they are zero.
        assertEquals("07:30:00", time.format.format(new LocalTime(7, 30, 0, 0)));
    }
}
