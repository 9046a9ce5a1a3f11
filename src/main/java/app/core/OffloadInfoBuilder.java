package app.core;

/**
 * Builds an OffloadInfo; every flag starts unset.
 */
public final class OffloadInfoBuilder {
    public boolean supported;
    public boolean gapless;
    public boolean streaming;

    /**
     * Copies the current flags, so later changes don't reach a built instance.
     */
    public OffloadInfo build() {
        return new OffloadInfo(supported, gapless, streaming);
    }
}
