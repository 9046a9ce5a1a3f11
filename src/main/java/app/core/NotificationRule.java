package app.core;

import dralalio.launcher.notification.NotificationCategory;

/**
 * Flag bits: 1 visible, 32 ongoing, 128 pinned, 256 silent; the other bits are not read here.
 */
public final class NotificationRule implements NotificationDetails {
    public final int actionRes;
    public final NotificationCategory category;
    public final long durationMillis;
    public final long startMillis;
    public final long endMillis;
    public final int flags;
    public final int iconRes;
    public final int messageRes;
    public final int type;
    public final int channel;
    /**
     * The only field that is not final, so it can change after construction.
     */
    public long timestamp;
    public final int titleRes;

    public NotificationRule(int type, int channel, long timestamp, long durationMillis, long startMillis, long endMillis, int iconRes, int titleRes, int messageRes, int actionRes, NotificationCategory category, int flags) {
        this.type = type;
        this.channel = channel;
        this.timestamp = timestamp;
        this.durationMillis = durationMillis;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.actionRes = actionRes;
        this.category = category;
        this.flags = flags;
    }

    /**
     * Always throws a NullPointerException instead of returning the stored category; getPriority
     * and getTint do the same.
     */
    @Override
    public NotificationCategory getCategory() {
        throw null;
    }

    @Override
    public boolean isOngoing() {
        int i = this.flags;
        // A flags value of 33 is both visible and ongoing, but not pinned or silent.
        return (i & 32) == 32;
    }

    @Override
    public boolean isSilent() {
        int i = this.flags;
        return (i & 256) == 256;
    }

    @Override
    public boolean isPinned() {
        return (this.flags & 128) == 128;
    }

    @Override
    public int getPriority() {
        throw null;
    }

    @Override
    public boolean isVisible() {
        int i = this.flags;
        return (i & 1) == 1;
    }

    @Override
    public int getTint() {
        throw null;
    }
}
