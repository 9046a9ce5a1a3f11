package app.core;

import kotlinx.serialization.json.Json;

/** The JSON codec the backend's documents are read with. */
public final class DataCodec {
    /**
     * The Json instance carries the reading settings; this class only holds it.
     */
    public final Json json;

    public DataCodec(Json json) {
        this.json = json;
    }
}
