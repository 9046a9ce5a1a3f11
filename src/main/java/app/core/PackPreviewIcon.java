package app.core;

/**
 * The preview icon of an option of the App icons sheet: for no pack, the system's default app
 * icon; mask is a default-argument mask and carries no data.
 */
public final class PackPreviewIcon extends ItemIcon {
    public final IconPickerState state;
    public final IconPack pack;

    public PackPreviewIcon(IconPickerState state, IconPack pack, int mask) {
        // Always starts as the system default app icon with a null second argument, whatever pack
        // is.
        super(android.R.drawable.sym_def_app_icon, null);
        this.state = state;
        this.pack = pack;
    }
}
