package app.core;

/**
 * The key of the App icons sheet's "default" option: the pack it stands for, none for the
 * launcher's own icons.
 */
public final class DefaultIconAction {
    /**
     * May be null, which means the launcher's own icons rather than a missing pack.
     */
    public final IconPack pack;

    public DefaultIconAction(IconPack pack) {
        this.pack = pack;
    }
}
