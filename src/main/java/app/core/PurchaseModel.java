package app.core;

/**
 * The model of a stored purchase, made by ChannelEvent.toModel().
 */
public final class PurchaseModel implements EventData {
    public final String source;
    public final String name;
    public final long timestamp;
    public final String message;
    public final boolean deferred;

    /**
     * Values are kept as given, with no null or range checks; every field is final, so a model
     * never changes after it is built.
     */
    public PurchaseModel(String source, String name, long timestamp, String message, boolean deferred) {
        this.source = source;
        this.name = name;
        this.timestamp = timestamp;
        this.message = message;
        this.deferred = deferred;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean isDeferred() {
        return deferred;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String describe() {
        return EventData.describe(this);
    }
}
