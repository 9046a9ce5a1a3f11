package app.core;

import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders by a key, highest first: kind 0 compares fetcher service targets and kind 1 decoder
 * service targets by priority, kind 2 compares pairs by their second value.
 */
public final class TakeOperator implements Comparator {
    public final int kind;

    public TakeOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // b's key comes first, so the order is descending.
        switch (kind) {
            case 0:
                // Equal priorities compare as 0, so a stable sort keeps their order.
                return ComparisonsKt.compareValues(((FetcherServiceLoaderTarget) b).priority(), ((FetcherServiceLoaderTarget) a).priority());
            case 1:
                return ComparisonsKt.compareValues(((DecoderServiceLoaderTarget) b).priority(), ((DecoderServiceLoaderTarget) a).priority());
            default:
                // Any kind but 0 or 1. The second values must be comparable with each other.
                // compareValues puts null first, so with the reversed order nulls come last.
                return ComparisonsKt.compareValues((Comparable) ((Pair) b).getSecond(), (Comparable) ((Pair) a).getSecond());
        }
    }
}
