package dralalio.launcher.savesystem;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.SQLException;

import app.core.ConnectionPools;
import app.core.PoolTimeoutTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A connection that cannot be had in time is an error for the one who asked, naming both pools.
 */
@RunWith(RobolectricTestRunner.class)
public class PoolTimeoutTest {

    @Test
    public void readerTimeoutReachesTheCaller() {
        // Each lambda adds its pool's state to the error text. Those lines must appear,
        // tab-indented and in this order, under "Writer pool:" and "Reader pool:".
        ConnectionPools pools = new ConnectionPools(b -> b.append("\twriter busy\n"), b -> b.append("\treader busy\n"));
        try {
            // true asks for a reader connection.
            new PoolTimeoutTask(pools, true).call();
            fail("no error");
        } catch (SQLException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Error code: 5, message: Timed out attempting to acquire a reader connection."));
            assertTrue(e.getMessage().contains("Writer pool:\n\twriter busy\nReader pool:\n\treader busy"));
        }
    }
}
