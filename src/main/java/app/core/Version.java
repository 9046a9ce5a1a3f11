/*
 * Version made of major, minor and patch numbers plus an optional pre-release tag. Ordering
 * compares a BigInteger computed lazily by VersionCallback, while equality and hashing use only
 * the three numbers and ignore the pre-release tag.
 */
package app.core;

import android.text.TextUtils;

import java.math.BigInteger;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class Version implements Comparable {
    public static final Version MINOR_ONE = new Version(0, 1, 0, "");
    public final Lazy bigInt;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;

    public Version(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        this.bigInt = LazyKt.lazy(new VersionCallback(0, this));
    }

    @Override
    public final int compareTo(Object obj) {
        // Each side's BigInteger is computed on first access and then cached by its Lazy.
        return ((BigInteger) this.bigInt.getValue()).compareTo((BigInteger) ((Version) obj).bigInt.getValue());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, the seeded form of the usual 31-multiplier hash; for example, 1.2.3
        // gives ((527 + 1) × 31 + 2) × 31 + 3 = 507473.
        return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
    }

    @Override
    public final String toString() {
        String str = this.preRelease;
        // The pre-release tag is appended after a hyphen only when it is non-empty, so 1.2.3 with
        // "beta" prints as 1.2.3-beta and with "" as 1.2.3.
        return new StringBuilder().append(this.major).append('.').append(this.minor).append('.').append(this.patch).append(!TextUtils.isEmpty(str) ? "-".concat(str) : "").toString();
    }

    static {
        new Version(0, 0, 0, "");
        new Version(1, 0, 0, "");
    }
}
