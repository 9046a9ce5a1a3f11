package app.core;

/** Kotlin's index check of indexed loops. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** Fails as Kotlin does when an index passes Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
