package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.core.NotificationRecord;
import app.core.ShortcutRef;
import app.core.ShortcutRepository;
import app.core.ShortcutStore;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.ShortcutCreationException;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The database helpers: a removed notification is stored with its channel and removal reason; a
 * shortcut that is not stored cannot be made.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredRecordsTest {

    @Test
    public void removedNotificationIsStoredWithItsChannel() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest declares the listener, so the system can bind it once access is granted.
        ResolveInfo declared = app.getPackageManager().queryIntentServices(
                new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0).get(0);
        assertEquals(NotificationListener.class.getName(), declared.serviceInfo.name);
        // Only a holder of this permission, the system, can bind the listener.
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, declared.serviceInfo.permission);
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        Notification notification = new Notification.Builder(app, "updates").setContentTitle("New mail")
                .setSmallIcon(android.R.drawable.ic_dialog_email).build();
        // Package "com.example.mail", id 7, no tag, posted now on the notification channel
        // "updates".
        StatusBarNotification posted = new StatusBarNotification("com.example.mail", "com.example.mail", 7, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        // No ranking map is given; the reason must be stored as passed.
        listener.onNotificationRemoved(posted, null, NotificationListenerService.REASON_CANCEL);

        Database database = get(Database.class);
        List<NotificationRecord> stored = database.notificationDao().getAll();
        // The record is written off this thread, so this polls every 20 ms for up to 20 seconds
        // and stops as soon as a row shows up.
        long deadline = System.currentTimeMillis() + 20000;
        while (stored.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            stored = database.notificationDao().getAll();
        }
        assertEquals(1, stored.size());
        // The record's channel holds the posting package, and its summary holds the notification
        // channel id.
        assertEquals("com.example.mail", stored.get(0).entry.channel);
        assertEquals("updates", stored.get(0).entry.summary);
        assertEquals(NotificationListenerService.REASON_CANCEL, stored.get(0).notification.removalReason);
    }

    @Test
    public void shortcutThatDoesNotExistCannotBeMade() {
        // The registry's ShortcutStore must be a ShortcutRepository for this cast.
        ShortcutRepository shortcuts = (ShortcutRepository) get(ShortcutStore.class);
        ShortcutCreationException error = assertThrows(ShortcutCreationException.class,
                () -> shortcuts.resolve(new ShortcutRef("com.example.mail", "compose", 0L), true));
        assertEquals("Shortcut not found", error.getMessage());
    }

    private static <T> T get(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}
