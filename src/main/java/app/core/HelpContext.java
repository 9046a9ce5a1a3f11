package app.core;

/**
 * What hosts the help dialog's items; HelpItemFactory is the one host.
 */
public interface HelpContext {
}
