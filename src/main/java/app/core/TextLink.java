package app.core;

import java.util.Locale;
import java.util.Map;

public final class TextLink {
    public final EntityScores entityScores;
    public final int end;
    public final int start;

    public TextLink(int start, int end, Map map) {
        // getClass throws NullPointerException on a null map before any state is set.
        map.getClass();
        // A link must have at least one entity score and a range with start <= end; equal values
        // give an empty range.
        ViewInflater.checkArgument(!map.isEmpty());
        ViewInflater.checkArgument(start <= end);
        this.start = start;
        this.end = end;
        this.entityScores = new EntityScores(map);
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        StringBuilder builder = FormatUtils.rangeBuilder(this.start, this.end, "TextLink{start=", ", end=", ", entityScores=");
        builder.append(this.entityScores);
        builder.append("}");
        return builder.toString();
    }
}
