package dralalio.launcher.notification;

import android.service.notification.NotificationListenerService;

import app.core.ClockSource;
import app.core.HomeScreenState;
import app.core.NotificationInfo;
import app.core.NotificationListenerHolder;

import dralalio.launcher.savesystem.Database;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * The launcher's notification listener: it reads the home screen state, the clock it files
 * notifications by and the database it stores them in, and holds what it knows of the current
 * notifications (null until it has read them).
 */
public class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();

    public final Lazy homeState = KoinJavaComponent.inject(HomeScreenState.class);
    public final Lazy clockSource = KoinJavaComponent.inject(ClockSource.class);
    public final Lazy database = KoinJavaComponent.inject(Database.class);
    public NotificationInfo info;

    /** While connected, the settings pages find this listener through NotificationListenerHolder. */
    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        NotificationListenerHolder.listener = this;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        NotificationListenerHolder.listener = null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
