package app.core;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/**
 * An activity of one user profile: package, class and user.
 */
public final class ComponentKey {
    public static final Companion Companion = new Companion();
    public final String packageName;
    public final String className;
    public final UserHandle user;

    public ComponentKey(String packageName, String className, UserHandle user) {
        this.packageName = packageName;
        this.className = className;
        this.user = user;
    }

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this(componentName.getPackageName(), componentName.getClassName(), user);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ComponentKey)) {
            return false;
        }
        ComponentKey key = (ComponentKey) other;
        // packageName and className must be non-null; user alone may be null.
        return packageName.equals(key.packageName) && className.equals(key.className) && Objects.equals(user, key.user);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal keys share a hash code.
        return Objects.hash(packageName, className, user);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
