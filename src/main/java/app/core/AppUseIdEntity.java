/*
 * Value type that pairs a package name with a numeric internal id. Equality and hashing both use
 * the pair, so instances can act as map keys or set members.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AppUseIdEntity {
    public final long internalId;
    public final String packageName;

    public AppUseIdEntity(String packageName, long internalId) {
        this.internalId = internalId;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUseIdEntity)) {
            return false;
        }
        AppUseIdEntity appUseIdEntity = (AppUseIdEntity) obj;
        if (this.internalId != appUseIdEntity.internalId) {
            return false;
        }
        return Intrinsics.areEqual(this.packageName, appUseIdEntity.packageName);
    }

    @Override
    public final int hashCode() {
        long id = this.internalId;
        // Folds the 64-bit id into an int by XORing its high and low halves, multiplies by 31,
        // then adds the package name's hash. Unlike equals, this requires a non-null packageName.
        return this.packageName.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "AppUseIdEntity(internalId=" + this.internalId + ", packageName=" + this.packageName + ")";
    }
}
