package app.core;

/** A segment source and the profiles its segments are loaded for. */
public final class UserScopedSource {
    public final Object source;
    public final HomeScreenState profiles;

    /**
     * Both are kept as given; profiles decides which users segments load for.
     */
    public UserScopedSource(Object source, HomeScreenState profiles) {
        this.source = source;
        this.profiles = profiles;
    }
}
