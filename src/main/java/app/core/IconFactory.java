package app.core;

/**
 * Creates the icons of shortcuts; the feed screen hands it out. A secondary type under which a registered component is also resolved.
 */
public interface IconFactory {
}
