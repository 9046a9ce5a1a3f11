package dralalio.launcher.savesystem;

import static org.junit.Assert.assertEquals;

import app.core.NotificationDao;
import app.core.NotificationRecord;
import app.core.NotificationEntity;
import app.core.RuleEntry;

import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.notification.NotificationCategory;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A notification is stored with its channel and read back; a second notification of the same
 * channel reuses the channel's row.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationStoreTest {

    static NotificationRecord record(int keyHash, long postTime, String channelName) {
        // referenceTime is postTime minus 5, so record(77, 1000L, ...) reads back 995. The flags 1
        // | 32 are what make isOngoing() read back true below.
        NotificationEntity rule = new NotificationEntity(0, keyHash, 0L, postTime, postTime - 5, 0L, 3600000, 3, 1, 0, NotificationCategory.MESSAGE, 1 | 32);
        return new NotificationRecord(rule, new RuleEntry(0L, 10L, "com.chat", "messages", null, channelName));
    }

    @Test
    public void notificationIsStoredWithItsChannelAndReadBack() throws Exception {
        NotificationDao dao = ((LauncherApplication) RuntimeEnvironment.getApplication()).getDatabase().notificationDao();
        // Both inserts and the read run in one offMain block, which hands getAll's list back to
        // this thread.
        List<NotificationRecord> stored = DatabaseOpenTest.offMain(() -> {
            dao.insert(record(77, 1000L, "Messages"));
            dao.insert(record(78, 2000L, "Chats"));
            return dao.getAll();
        });
        // The checks take getAll's order to be insertion order: index 0 is key 77 and index 1 is
        // key 78.
        assertEquals(2, stored.size());
        NotificationEntity first = stored.get(0).notification;
        assertEquals(77, first.keyHash);
        assertEquals(1000L, first.postTime);
        assertEquals(995L, first.referenceTime);
        assertEquals(NotificationCategory.MESSAGE, first.getCategory());
        assertEquals(3, first.getPriority());
        assertEquals(true, first.isOngoing());
        RuleEntry channel = stored.get(1).entry;
        // Both records share source 10, "com.chat" and "messages" but differ in name. An equal
        // channelInternalId shows the second insert reused the row made by the first.
        assertEquals(first.channelInternalId, stored.get(1).notification.channelInternalId);
        assertEquals(10L, channel.sourceId);
        assertEquals("com.chat", channel.channel);
        assertEquals("messages", channel.summary);
        assertEquals("Chats", channel.channelName);
    }
}
