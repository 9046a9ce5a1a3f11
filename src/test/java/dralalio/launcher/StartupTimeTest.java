package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import app.core.StartupTime;

import dralalio.launcher.core.LauncherApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's process records when it started, on its three clocks, as it comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTimeTest {

    @Test
    public void launcherApplicationRecordsItsStartupTime() {
        // Robolectric created this LauncherApplication for the test, and it recorded the time
        // while coming up.
        StartupTime start = ((LauncherApplication) RuntimeEnvironment.getApplication()).startupTime;
        // Each recorded value is no later than the same clock read now; the epoch value must also
        // be positive.
        assertTrue(start.epochMillis > 0 && start.epochMillis <= System.currentTimeMillis());
        assertTrue(start.elapsedRealtime <= SystemClock.elapsedRealtime());
        assertTrue(start.uptimeMillis <= SystemClock.uptimeMillis());
        // The string form is fixed: these three fields in this order.
        assertEquals("StartupTime{epochMillis=" + start.epochMillis + ", elapsedRealtime=" + start.elapsedRealtime
                + ", uptimeMillis=" + start.uptimeMillis + "}", start.toString());
    }
}
