package app.core;

/**
 * Builds the reports that the icon pack state sends. A secondary type under which a registered component is also resolved.
 */
public interface ReportBuilder {
}
