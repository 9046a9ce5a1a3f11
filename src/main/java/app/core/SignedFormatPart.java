package app.core;

/**
 * A format part whose number is written with its sign (the offset's hours carry the offset's sign).
 */
public final class SignedFormatPart {
    public final BasicFormatPart inner;

    public SignedFormatPart(BasicFormatPart inner) {
        // Only the wrapped part is kept; the sign is not stored here.
        this.inner = inner;
    }
}
