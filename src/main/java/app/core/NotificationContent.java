package app.core;

/**
 * A posted notification's channel as stored with it: the parent channel id (title) and channel
 * name (body), its importance (rank) and the user's sentiment (weight), and whether the channel
 * bypasses Do Not Disturb (flag8) and shows badges (flag64).
 */
public final class NotificationContent {
    public final String title;
    public final CharSequence body;
    public final int rank;
    public final int weight;
    public final boolean flag8;
    public final boolean flag64;

    public NotificationContent(String title, CharSequence body, int rank, int weight, boolean flag8, boolean flag64) {
        this.title = title;
        this.body = body;
        this.rank = rank;
        this.weight = weight;
        this.flag8 = flag8;
        this.flag64 = flag64;
    }
}
