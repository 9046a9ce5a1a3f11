package dralalio.launcher.savesystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.core.IconOverride;
import app.core.ItemKey;
import app.core.ItemRecord;
import app.core.NormalizedLabel;
import app.core.OverrideQueryBlock;
import app.core.UsageQuery;

import dralalio.launcher.core.LauncherApplication;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An App row that points at its CustomIcon row is written through the DAOs' adapters and read
 * back whole; the icon restore finds the CustomIcon row by its launcher icon pack.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRowStoreTest {

    @Test
    public void appRowWithItsCustomIconIsStoredAndReadBack() throws Exception {
        Database database = ((LauncherApplication) RuntimeEnvironment.getApplication()).getDatabase();
        ItemRecord[] stored = DatabaseOpenTest.offMain(() -> {
            // The App row points at the inserted id; the table starts empty here, so the id is 1,
            // as the read-back expects.
            long iconId = (Long) UsageQuery.execute(database, false, true, connection -> database.getIconOverrideDao().insertAdapter.insertAndReturnId(connection,
                    new IconOverride(null, 5, 0, 0, "pack", "com.icons", "clock", "launcher", 100L, null)));
            UsageQuery.execute(database, false, true, connection -> {
                // The row carries the CustomIcon id just returned, plus icon bytes, a normalized
                // label and the section label "C", all of which must come back unchanged.
                database.getItemRecordDao().insertAdapter.insertAll(connection, Collections.singletonList(new ItemRecord(5, "com.clock", "com.clock.Main", 0L, 4,
                        new byte[]{1, 2}, 7, 30L, 1L, 2L, 3L, "Clock", new NormalizedLabel("clock"), 8L, 1, 9, 2, iconId, "C")));
                return null;
            });
            return database.getItemRecordDao().getAll();
        });
        assertEquals(1, stored.length);
        ItemRecord app = stored[0];
        assertEquals("com.clock.Main", app.className);
        assertArrayEquals(new byte[]{1, 2}, app.iconData);
        assertEquals(new NormalizedLabel("clock"), app.normalizedLabel);
        assertEquals(Long.valueOf(1L), app.iconRef);
        assertEquals("C", app.sectionLabel);
        assertEquals(30L, app.versionCode);
        // The pattern "launch%" is a prefix match, so it finds the override stored with the
        // launcher pack "launcher".
        List<?> overrides = DatabaseOpenTest.offMain(() -> (List<?>) UsageQuery.execute(database, true, false, new OverrideQueryBlock("launch%", 3)));
        // The key is built from the 5 and 0 given at insert.
        assertEquals(new ItemKey(5, 0), ((IconOverride) overrides.get(0)).key);
        assertEquals(app.iconRef, ((IconOverride) overrides.get(0)).iconRef);
    }
}
