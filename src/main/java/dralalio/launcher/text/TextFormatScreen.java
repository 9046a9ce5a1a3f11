package dralalio.launcher.text;

/**
 * The text format screen, registered in the startup registry; the font scale chooser reports the
 * chosen scale to it.
 */
public final class TextFormatScreen {
}
