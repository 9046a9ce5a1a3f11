package app.core;

import java.util.List;

/**
 * A request waiting in a RequestQueue: what to send and the items it carries.
 */
public final class PendingRequest {
    public final RequestSpec spec;
    public final List items;

    public PendingRequest(RequestSpec spec, List items) {
        this.spec = spec;
        this.items = items;
    }
}
