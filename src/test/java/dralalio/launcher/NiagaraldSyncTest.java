package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import app.core.BackendAddress;
import app.core.ErrorLogger;
import app.core.LauncherModel;
import app.core.UserData;
import dralalio.launcher.backend.LocalBackend;
import dralalio.launcher.niagarald.NiagaraldSync;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The user-data sync at the home screen's start, against the backend's local stand-in: the stored
 * user data is sent, the backend's answer becomes the model's user data and is written back to
 * the file; a server error is passed on (to the error log) and changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NiagaraldSyncTest {

    @Test
    public void storedUserDataIsSyncedAppliedAndWritten() throws Exception {
        try (LocalBackend backend = LocalBackend.start()) {
            // The stored text is spaced and the answer is compact. Only the compact form in the
            // file shows the answer was written back.
            File file = prepare(backend.baseUrl(), "{ \"dock\": [\"mail\"] }");
            HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
            // The sync runs off the test thread. The file is polled every 20 ms for up to 20 s
            // until it holds the compact answer; on timeout the assertions below show what it
            // holds.
            long deadline = System.currentTimeMillis() + 20000;
            while (!new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).equals("{\"dock\":[\"mail\"]}")
                    && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            // Every model the registry builds (the Pro screen's, the verification's) reads it.
            UserData synced = ((LauncherModel) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(LauncherModel.class), null, null))
                    .currentUserData();
            assertEquals("{\"dock\":[\"mail\"]}", synced.document.text);
            assertEquals("{\"dock\":[\"mail\"]}", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void serverErrorIsPassedOn() throws Exception {
        try (LocalBackend backend = LocalBackend.start()) {
            // No /sync under this base address: the stand-in answers 404.
            prepare(backend.baseUrl() + "missing/", "{\"dock\":[]}");
            HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
            ShadowLog.LogItem error = null;
            long deadline = System.currentTimeMillis() + 20000;
            // The error log is polled until a ServerConnectionException appears. After 20 s, error
            // is still null and error.type below throws.
            while (error == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ErrorLogger.TAG)) {
                    if (item.throwable instanceof ServerConnectionException) error = item;
                }
            }
            assertEquals(Log.ERROR, error.type);
            assertEquals(404, ((ServerConnectionException) error.throwable).status);
            // A failed sync leaves the model with no user data.
            assertNull(activity.launcherModel.currentUserData());
        }
    }

    @After
    public void clearUserData() {
        // User data is shared by every model, so clearing it through a new instance resets it for
        // the next test.
        new LauncherModel().setUserData(null);
    }

    private static File prepare(String baseUrl, String userData) throws Exception {
        FirstStartTest.returningUser();
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the address is stored before HomeActivity starts and the
        // sync reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(BackendAddress.KEY, baseUrl).commit();
        File file = new File(app.getFilesDir(), NiagaraldSync.FILE_NAME);
        // Files.write replaces any earlier content of the file.
        Files.write(file.toPath(), userData.getBytes(StandardCharsets.UTF_8));
        assertTrue(file.isFile());
        return file;
    }
}
