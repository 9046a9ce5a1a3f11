package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Confidence scores by entity type, copied from the map given.
 */
public final class EntityScores {
    public final Map scores;

    public EntityScores(Map scores) {
        this.scores = new LinkedHashMap(scores);
    }

    @Override
    public String toString() {
        return this.scores.toString();
    }
}
