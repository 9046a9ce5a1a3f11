package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The filter step of a sequence chain: keeps the items the predicate accepts (Kotlin's filter),
 * with a predicate that answers a boxed Boolean as an Object.
 */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static Sequence<Object> filter(Sequence<Object> source, Function1<Object, Object> predicate) {
        // The predicate runs lazily as the result is iterated. A non-Boolean answer throws
        // ClassCastException, and null throws when unboxed.
        return SequencesKt.filter(source, item -> (Boolean) predicate.invoke(item));
    }
}
