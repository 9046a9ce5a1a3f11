package app.core;

/**
 * An installed app as the launcher lists it, under its package name (the kind is its renameable
 * key); its icon and name can be edited.
 */
public final class AppItem extends LabeledValue {
    public final String packageName;

    public AppItem(String packageName, String label) {
        // The kind is a RenameableAppKey of package and label, not the bare package name as in
        // AppLabel.
        super(new RenameableAppKey(packageName, label), label);
        this.packageName = packageName;
    }

    @Override
    public boolean canEditIcon() {
        return true;
    }

    @Override
    public boolean canRename() {
        return true;
    }
}
