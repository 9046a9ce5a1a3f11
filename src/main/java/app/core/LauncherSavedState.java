/*
 * Parcelable holder for extras, features, flags and telemetry configuration, written in the
 * SafeParcel format as numbered fields 1 to 4 inside one object header. Parcels are read back
 * through the shared ResultCreator.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LauncherSavedState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LauncherSavedState> CREATOR = new ResultCreator(17);
    public Bundle extras;
    public Feature[] features;
    public int flags;
    public ConnectionTelemetryConfiguration telemetryConfiguration;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader after the last field, so
        // the object's total length can be filled in.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null bundle is left out of the parcel instead of being written as an
        // explicit null field; the same applies to the array and parcelable below.
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.features, i, false);
        // The flags int is field 3: a header with size 4 bytes, then the value itself.
        SafeParcelWriter.writeInt(parcel, 3, this.flags);
        SafeParcelWriter.writeParcelable(parcel, 4, this.telemetryConfiguration, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
