package dralalio.launcher.notification;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.core.NotificationSettingsState;
import app.core.ClockSource;
import app.core.CoroutineLaunch;
import app.core.DeferredTask;
import app.core.HomeScreenState;
import app.core.NotificationInfo;
import app.core.NotificationListenerHolder;
import app.core.NotificationSnapshot;

import dralalio.launcher.savesystem.Database;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.koin.java.KoinJavaComponent;

/**
 * The launcher's notification listener: it reads the home screen state, the clock it files
 * notifications by and the database it stores them in, and holds what it knows of the current
 * notifications (null while it is not connected).
 */
public class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();

    /**
     * Each of these is resolved on its first getValue, not when the service is built, so the
     * container must be running by then.
     */
    public final Lazy homeState = KoinJavaComponent.inject(HomeScreenState.class);
    public final Lazy clockSource = KoinJavaComponent.inject(ClockSource.class);
    public final Lazy database = KoinJavaComponent.inject(Database.class);
    public final Lazy screen = KoinJavaComponent.inject(NotificationSettingsState.class);
    public NotificationInfo info;

    /**
     * While connected, the settings pages find this listener through NotificationListenerHolder;
     * from the first connection on, the notification summary can be configured.
     */
    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        // A fresh info is made for each connection, and nothing from an earlier connection carries
        // over.
        info = new NotificationInfo(null);
        ((NotificationSettingsState) screen.getValue()).ready = true;
        // Set last, so the settings pages find this listener only after info and ready are set.
        NotificationListenerHolder.listener = this;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        // Cleared together, so nothing reaches a disconnected listener through the holder.
        info = null;
        NotificationListenerHolder.listener = null;
    }

    /**
     * A posted notification, once removed, is stored in the database with its channel, its removal
     * reason and time, off the main thread.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
        // getRanking fills this object and returns false for a key it has no ranking for. In that
        // case no ranking is stored.
        Ranking ranking = new Ranking();
        // The removal time is taken now, in the callback, not when the background store runs.
        NotificationSnapshot snapshot = new NotificationSnapshot(sbn, rankingMap != null && rankingMap.getRanking(sbn.getKey(), ranking) ? ranking : null,
                reason, System.currentTimeMillis());
        // Each removal gets its own IO scope, so the store runs off the main thread and is not
        // tied to the service's lifetime.
        CoroutineLaunch.launchDefault(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new DeferredTask(snapshot, this, null, 13), 3);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
