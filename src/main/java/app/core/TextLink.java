/*
 * Immutable text span from start to end, together with entity confidence scores built from a map.
 * The constructor rejects a null map, an empty map, and a start greater than end.
 */
package app.core;

import androidx.core.util.Preconditions;

import java.util.Map;

public final class TextLink {
    public final EntityConfidence entityScores;
    public final int end;
    public final int start;

    public TextLink(int start, int end, Map map) {
        // Dereferencing the map makes a null map fail here, before the checks below.
        map.getClass();
        Preconditions.checkArgument(!map.isEmpty());
        // start equal to end passes, so a zero-length span is allowed.
        Preconditions.checkArgument(start <= end);
        this.start = start;
        this.end = end;
        this.entityScores = new EntityConfidence(map);
    }

    @Override
    public final String toString() {
        // The scores and the closing brace are appended to what rangeBuilder builds from the
        // bounds and the label strings.
        StringBuilder builder = FormatUtils.rangeBuilder(this.start, this.end, "TextLink{start=", ", end=", ", entityScores=");
        builder.append(this.entityScores);
        builder.append("}");
        return builder.toString();
    }
}
