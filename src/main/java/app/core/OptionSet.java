package app.core;

/**
 * Client options: a numeric option code and a flag.
 */
public final class OptionSet {
    public final int code;
    /**
     * Boxed, so flag may also be null, besides true and false.
     */
    public final Boolean flag;

    public OptionSet(int code, Boolean flag) {
        this.code = code;
        this.flag = flag;
    }
}
