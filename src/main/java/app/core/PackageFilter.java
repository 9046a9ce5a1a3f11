package app.core;

/** Matches the widget providers of one package (ActionDispatcher2 case 13). */
public final class PackageFilter {
    public final String packageName;

    public PackageFilter(String packageName) {
        this.packageName = packageName;
    }
}
