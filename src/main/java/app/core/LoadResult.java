package app.core;

/**
 * The outcome of a {@link DockController#load}: the loaded value, or Kotlin's Result failure
 * holding the exception the load ended with.
 */
public final class LoadResult {
    /**
     * Either the loaded value or a Result failure; check for failure before using it as the value.
     */
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }
}
