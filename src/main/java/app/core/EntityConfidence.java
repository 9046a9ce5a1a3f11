package app.core;

import java.util.Map;

/**
 * The confidence scores of a text link, by entity type; its text is the map's.
 */
public final class EntityConfidence {
    /**
     * A raw Map, so keys and values are not typed here.
     */
    public final Map scores;

    public EntityConfidence(Map scores) {
        this.scores = scores;
    }

    @Override
    public final String toString() {
        return scores.toString();
    }
}
