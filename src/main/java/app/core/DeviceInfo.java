package app.core;

/**
 * A device listed on a screen: its name.
 */
public final class DeviceInfo {
    public final String name;

    /**
     * Kept exactly as passed, null included.
     */
    public DeviceInfo(String name) {
        this.name = name;
    }
}
