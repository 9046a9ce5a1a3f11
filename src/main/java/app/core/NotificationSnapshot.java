package app.core;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationCategory;

/**
 * A posted notification as the listener saw it when it was removed, with its ranking: the app, the
 * channel, the removal reason and time, and the flags that are stored with it: ongoing, clearable,
 * conversation, suspended and may bubble.
 */
public final class NotificationSnapshot {
    public final StatusBarNotification statusBarNotification;
    public final Notification notification;
    public final AppIdentity identity;
    public final NotificationContent content;
    public final NotificationCategory category;
    public final String channelId;
    public final Integer removalReason;
    public final Long removedTime;
    public final boolean ongoing;
    public final boolean clearable;
    public final boolean conversation;
    public final boolean suspended;
    private final boolean mayBubble;

    public NotificationSnapshot(StatusBarNotification statusBarNotification, NotificationListenerService.Ranking ranking, Integer removalReason, Long removedTime) {
        this.statusBarNotification = statusBarNotification;
        this.notification = statusBarNotification.getNotification();
        this.identity = new AppIdentity(statusBarNotification.getPackageName(), statusBarNotification.getUser());
        // Without a ranking, channel details fall back: the id comes from the notification, the
        // rest become null, 0 or false.
        android.app.NotificationChannel channel = ranking != null ? ranking.getChannel() : null;
        String id = channel != null ? channel.getId() : notification.getChannelId();
        // A notification with no channel id is filed under the system's default channel id.
        this.channelId = id != null ? id : android.app.NotificationChannel.DEFAULT_CHANNEL_ID;
        this.content = new NotificationContent(channel != null ? channel.getParentChannelId() : null, channel != null ? channel.getName() : null,
                ranking != null ? ranking.getImportance() : 0, ranking != null ? ranking.getUserSentiment() : 0,
                channel != null && channel.canBypassDnd(), channel != null && channel.canShowBadge());
        NotificationCategory found = NotificationCategory.NONE;
        // There is no break, so the last matching category wins. No match, including a null
        // category, keeps NONE.
        for (NotificationCategory c : NotificationCategory.values()) {
            if (c.getAsString().equals(notification.category)) found = c;
        }
        this.category = found;
        this.removalReason = removalReason;
        this.removedTime = removedTime;
        // ongoing and clearable come from the StatusBarNotification itself, so they are set even
        // without a ranking.
        this.ongoing = statusBarNotification.isOngoing();
        this.clearable = statusBarNotification.isClearable();
        // isConversation needs API 30, isSuspended 28 and canBubble 29, and on older devices these
        // stay false.
        this.conversation = ranking != null && android.os.Build.VERSION.SDK_INT >= 30 && ranking.isConversation();
        this.suspended = ranking != null && android.os.Build.VERSION.SDK_INT >= 28 && ranking.isSuspended();
        this.mayBubble = ranking != null && android.os.Build.VERSION.SDK_INT >= 29 && ranking.canBubble();
    }

    public boolean mayBubble() {
        return mayBubble;
    }

    /** The id of the notification's channel. */
    public String sourceKey() {
        return channelId;
    }
}
