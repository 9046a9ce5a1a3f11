package app.core;

/**
 * The flow that shows the icon sheets: next goes on to the step after the current sheet, open
 * shows one of the screens the App icons sheet leads to.
 */
public interface Navigator {
    void next();

    void open(IconDestination destination);
}
