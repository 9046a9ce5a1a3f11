package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The sequence steps of a chain: map keeps the items the predicate accepts (Kotlin's filter),
 * transform maps each item and drops null results (Kotlin's mapNotNull).
 */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static SequenceStage map(Sequence<Object> source, Function1<Object, Object> predicate) {
        return new SequenceStage(SequencesKt.filter(source, item -> (Boolean) predicate.invoke(item)));
    }

    public static SequenceStage transform(Sequence<Object> source, Function1<Object, Object> mapping) {
        return new SequenceStage(SequencesKt.mapNotNull(source, mapping));
    }
}
