package app.core;

/**
 * A NotificationChannel row: id is internal_id, sourceId the user, channel the package name and
 * summary the channel id.
 */
public final class RuleEntry {
    /**
     * The only field that is not final, so it can be set after construction.
     */
    public long id;
    public final long sourceId;
    public final String channel;
    public final String summary;
    public final String parentChannelId;
    public final String channelName;

    /**
     * The values come in field order; channel precedes summary, and swapped strings still compile.
     */
    public RuleEntry(long id, long sourceId, String channel, String summary, String parentChannelId, String channelName) {
        this.id = id;
        this.sourceId = sourceId;
        this.channel = channel;
        this.summary = summary;
        this.parentChannelId = parentChannelId;
        this.channelName = channelName;
    }
}
