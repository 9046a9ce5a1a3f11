package app.core;

/**
 * The share screen, registered in the startup registry and held by ConfigHolder3.
 */
public final class ShareScreen {
}
