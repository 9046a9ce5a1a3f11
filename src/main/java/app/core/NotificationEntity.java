/*
 * Immutable record of one stored notification, read through NotificationDetails; only
 * channelInternalId can change after construction. The boolean getters each test one bit of flags,
 * while getPriority and getTint return importance and userSentiment unchanged.
 */
package app.core;

import dralalio.launcher.notification.NotificationCategory;

public final class NotificationEntity implements NotificationDetails {
    public final int removalReason;
    public final NotificationCategory category;
    public final long postTime;
    public final long referenceTime;
    public final long removedTime;
    public final int flags;
    public final int timeZoneOffset;
    public final int importance;
    public final int userSentiment;
    public final int id;
    public final int keyHash;
    /**
     * The only field that is not final: channel_internal_id is known once the channel row is
     * stored.
     */
    public long channelInternalId;

    /**
     * Arguments are stored exactly as given, with no range checks, so flags, importance and
     * userSentiment keep whatever values the caller supplied.
     */
    public NotificationEntity(int id, int keyHash, long channelInternalId, long postTime, long referenceTime, long removedTime, int timeZoneOffset, int importance, int userSentiment, int removalReason, NotificationCategory category, int flags) {
        this.id = id;
        this.keyHash = keyHash;
        this.channelInternalId = channelInternalId;
        this.postTime = postTime;
        this.referenceTime = referenceTime;
        this.removedTime = removedTime;
        this.timeZoneOffset = timeZoneOffset;
        this.importance = importance;
        this.userSentiment = userSentiment;
        this.removalReason = removalReason;
        this.category = category;
        this.flags = flags;
    }

    @Override
    public NotificationCategory getCategory() {
        return this.category;
    }

    @Override
    public boolean isOngoing() {
        // Bit test that is true only when bit value 32 is set. For example, flags 33 (32 + 1)
        // reads as both ongoing and visible, while 64 reads as neither.
        return (this.flags & 32) == 32;
    }

    @Override
    public boolean isSilent() {
        // Same masking as isOngoing, on bit value 256; other bits never affect the result.
        return (this.flags & 256) == 256;
    }

    @Override
    public boolean isPinned() {
        return (this.flags & 128) == 128;
    }

    @Override
    public int getPriority() {
        return this.importance;
    }

    @Override
    public boolean isVisible() {
        return (this.flags & 1) == 1;
    }

    @Override
    public int getTint() {
        return this.userSentiment;
    }
}
