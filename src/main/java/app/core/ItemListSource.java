package app.core;

/**
 * The source a mode 0 widget stack lists; WidgetStackAdapter keeps it as its data.
 */
public interface ItemListSource {
}
