package app.core;

/**
 * An optional format part: the format, shown as name where all its values are zero.
 */
public final class OptionalFormatPart {
    public final String name;
    public final ValueWrapper node;

    public OptionalFormatPart(String name, ValueWrapper node) {
        this.name = name;
        this.node = node;
    }
}
