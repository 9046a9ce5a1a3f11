package app.core;

/**
 * What the glance shows below the time: a title, a subtitle and the next event, each may be null.
 */
public final class EventDetails {
    public final LabelText title;
    public final SubtitleInfo subtitle;
    /**
     * Null when there is no next event to show below the time.
     */
    public final EventInfo event;

    public EventDetails(LabelText title, SubtitleInfo subtitle, EventInfo event) {
        this.title = title;
        this.subtitle = subtitle;
        this.event = event;
    }
}
