package app.core;

import java.util.List;

/**
 * A secret command: its type and the segments of its path after the type's root.
 */
public final class SecretCommand {
    public final CommandType type;
    /**
     * Kept by reference, so later changes to the caller's list show here.
     */
    public final List<String> segments;

    public SecretCommand(CommandType type, List<String> segments) {
        this.type = type;
        this.segments = segments;
    }
}
