package app.core;

/**
 * Shows toasts: a factory of the default module (FactoryDefinitions 23), a new one for each lookup; no code calls a member of it.
 */
public final class ToastPresenter {
}
