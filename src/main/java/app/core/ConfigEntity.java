package app.core;

/**
 * A configuration's stored row, made by ConfettiConfig.create; the caller names it and writes it.
 */
public final class ConfigEntity {
    /**
     * Public and mutable; it holds null until something assigns it.
     */
    public String name;
}
