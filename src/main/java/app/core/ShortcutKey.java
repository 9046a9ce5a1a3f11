package app.core;

import java.util.Objects;

/**
 * A shortcut of one user profile, by the user's serial, its package and its class name.
 */
public final class ShortcutKey {
    public final long userSerial;
    public final String packageName;
    public final String className;

    public ShortcutKey(long userSerial, String packageName, String className) {
        this.userSerial = userSerial;
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShortcutKey)) {
            return false;
        }
        ShortcutKey key = (ShortcutKey) other;
        // Objects.equals lets a null packageName or className equal another null.
        return userSerial == key.userSerial && Objects.equals(packageName, key.packageName)
                && Objects.equals(className, key.className);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal keys land in the same hash
        // bucket.
        return Objects.hash(userSerial, packageName, className);
    }
}
