package app.core;

/**
 * An installed app as the launcher lists it: its package name is its kind, its label the app's
 * label.
 */
public final class AppLabel extends LabeledValue {
    public final String packageName;

    public AppLabel(String packageName, String label) {
        // The package name doubles as the kind handed to LabeledValue.
        super(packageName, label);
        this.packageName = packageName;
    }
}
