package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The uncaught-exception handler installed at start (ValueHolder's) writes the crash as a report file.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void crashIsWrittenAndReadBack() throws Exception {
        // The test expects exactly one report in this directory, so no other report may be written
        // there before the crash below.
        File reports = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash-reports");
        // The handler LauncherApplication installed at start.
        Thread thread = new Thread("worker");
        // Calling the default handler directly runs the crash path without throwing anything. The
        // thread is never started: only its name goes into the report.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, new IllegalStateException("broken"));
        // This is null if the handler made no directory, and the next line then fails with a
        // NullPointerException rather than an assertion.
        File[] written = reports.listFiles();
        assertEquals(1, written.length);
        String report = new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8);
        // The report opens with "thread: <name>" and a newline. The whole report is the failure
        // message.
        assertTrue(report, report.startsWith("thread: worker\n"));
        assertTrue(report, report.contains("java.lang.IllegalStateException: broken"));
    }
}
