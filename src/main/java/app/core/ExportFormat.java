package app.core;

/**
 * The export format that the crop screen is given. A secondary type under which a registered component is also resolved.
 */
public interface ExportFormat {
}
