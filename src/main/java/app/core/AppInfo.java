package app.core;

/**
 * The app a usage row belongs to, by package name; equal for the same package, so rows of one app
 * add up under one key.
 */
public final class AppInfo {
    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AppInfo && packageName.equals(((AppInfo) obj).packageName));
    }

    @Override
    public int hashCode() {
        // This hashes the package name alone, which matches equals, so AppInfo can key a HashMap.
        return packageName.hashCode();
    }
}
