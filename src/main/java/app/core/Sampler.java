package app.core;

/**
 * Boxed return types allow null, so callers must check before unboxing.
 */
public interface Sampler {
    Boolean readFlag();

    Object transform(RouteInfo routeInfo);

    LongBoxer readLong();

    Double readNumber();

}
