package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the payloads that are submitted to it, in order.
 */
public final class PayloadSinkImpl {
    public final List<Object> payloads = new ArrayList<>();

    public void submit(Object payload) {
        payloads.add(payload);
    }
}
