package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.SerialExecutor;
import app.core.ValueHolder;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 19: ValueHolder's uncaught-exception handler writes the crash as a report file.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void crashIsWrittenAndReadBack() throws Exception {
        File reports = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash-reports");
        CrashlyticsController controller = new CrashlyticsController(
                new CrashlyticsWorkers(new SerialExecutor(Executors.newSingleThreadExecutor())), reports);
        Thread thread = new Thread("worker");
        new ValueHolder(0, controller).handleUncaughtException(null, thread, new IllegalStateException("broken"));
        File[] written = reports.listFiles();
        assertEquals(1, written.length);
        String report = new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.startsWith("thread: worker\n"));
        assertTrue(report, report.contains("java.lang.IllegalStateException: broken"));
    }
}
