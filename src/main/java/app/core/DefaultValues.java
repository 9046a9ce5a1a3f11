package app.core;

public abstract class DefaultValues {

    /**
     * Shared boxed defaults, created once when the class is loaded.
     */
    public static final BoxedValue MAX_COUNT = new BoxedValue(4);
    public static final BoxedValue DEFAULT_LIMIT = new BoxedValue(ConfigConstants.DEFAULT);
    public static final BoxedValue DEFAULT_FLAG = new BoxedValue(Boolean.TRUE);
    public static final BoxedValue DEFAULT_SCALE = new BoxedValue(1.0);
}
