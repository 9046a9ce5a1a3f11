package app.core;

/**
 * A posted notification's channel as stored with it: the parent channel id and channel name, its
 * importance and the user's sentiment, and whether the channel bypasses Do Not Disturb and shows
 * badges.
 */
public final class NotificationContent {
    /**
     * This is null when no channel was known or the channel has no parent.
     */
    public final String parentChannelId;
    public final CharSequence channelName;
    /**
     * Importance and sentiment are 0, and both booleans false, when NotificationSnapshot had no
     * ranking or channel.
     */
    public final int importance;
    public final int userSentiment;
    public final boolean bypassesDnd;
    public final boolean showsBadge;

    public NotificationContent(String parentChannelId, CharSequence channelName, int importance, int userSentiment, boolean bypassesDnd, boolean showsBadge) {
        this.parentChannelId = parentChannelId;
        this.channelName = channelName;
        this.importance = importance;
        this.userSentiment = userSentiment;
        this.bypassesDnd = bypassesDnd;
        this.showsBadge = showsBadge;
    }
}
