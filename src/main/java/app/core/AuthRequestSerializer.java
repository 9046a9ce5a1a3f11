package app.core;

/** The Google auth requests' lazily built value (kind 1 for both requests); nothing calls a member of it. */
public final class AuthRequestSerializer {
    public final int kind;

    public AuthRequestSerializer(int kind) {
        // kind is stored as given, and no range is checked.
        this.kind = kind;
    }
}
