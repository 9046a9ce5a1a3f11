package app.core;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationCategory;

/**
 * A posted notification as the listener saw it when it was removed, with its ranking: the app, the
 * channel, the removal reason (order) and time (extraTime), and the flags that are stored with it:
 * ongoing (flag1), clearable (flag16), conversation (flag32), suspended (flag128) and may bubble
 * (flag256).
 */
public final class NotificationSnapshot {
    public final StatusBarNotification statusBarNotification;
    public final Notification notification;
    public final AppIdentity identity;
    public final NotificationContent content;
    public final NotificationCategory category;
    public final String channelId;
    public final Integer order;
    public final Long extraTime;
    public final boolean flag1;
    public final boolean flag16;
    public final boolean flag32;
    public final boolean flag128;
    private final boolean flag256;

    public NotificationSnapshot(StatusBarNotification statusBarNotification, NotificationListenerService.Ranking ranking, Integer removalReason, Long removedTime) {
        this.statusBarNotification = statusBarNotification;
        this.notification = statusBarNotification.getNotification();
        this.identity = new AppIdentity(statusBarNotification.getPackageName(), statusBarNotification.getUser());
        android.app.NotificationChannel channel = ranking != null ? ranking.getChannel() : null;
        String id = channel != null ? channel.getId() : notification.getChannelId();
        this.channelId = id != null ? id : android.app.NotificationChannel.DEFAULT_CHANNEL_ID;
        this.content = new NotificationContent(channel != null ? channel.getParentChannelId() : null, channel != null ? channel.getName() : null,
                ranking != null ? ranking.getImportance() : 0, ranking != null ? ranking.getUserSentiment() : 0,
                channel != null && channel.canBypassDnd(), channel != null && channel.canShowBadge());
        NotificationCategory found = NotificationCategory.NONE;
        for (NotificationCategory c : NotificationCategory.values()) {
            if (c.getAsString().equals(notification.category)) found = c;
        }
        this.category = found;
        this.order = removalReason;
        this.extraTime = removedTime;
        this.flag1 = statusBarNotification.isOngoing();
        this.flag16 = statusBarNotification.isClearable();
        this.flag32 = ranking != null && android.os.Build.VERSION.SDK_INT >= 30 && ranking.isConversation();
        this.flag128 = ranking != null && android.os.Build.VERSION.SDK_INT >= 28 && ranking.isSuspended();
        this.flag256 = ranking != null && android.os.Build.VERSION.SDK_INT >= 29 && ranking.canBubble();
    }

    public boolean hasFlag256() {
        return flag256;
    }

    /** The id of the notification's channel. */
    public String sourceKey() {
        return channelId;
    }
}
