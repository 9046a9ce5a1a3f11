package dralalio.launcher.backup.widgets;

/** Why a widget of a backup could not be restored. */
public abstract class WidgetRestoreException extends Exception {
    /**
     * Protected: only the subclasses create instances.
     */
    protected WidgetRestoreException(String message) {
        super(message);
    }

    /** The system component that hosts the widget is not available; its class name where known. */
    public static final class SystemComponentUnavailable extends WidgetRestoreException {
        public final String componentClassName;

        /**
         * The message includes the class name. A null name shows as "null".
         */
        public SystemComponentUnavailable(String componentClassName) {
            super("system component unavailable: " + componentClassName);
            this.componentClassName = componentClassName;
        }
    }
}
