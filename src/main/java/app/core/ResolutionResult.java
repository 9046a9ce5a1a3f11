/*
 * Holds a result code, a status code and an optional resolution Intent as a Play services Result.
 * writeToParcel writes the three values in safe-parcel form, and CREATOR is the Parcelable factory
 * for reading them back. getStatus reduces the integer status to either success or cancelled.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResolutionResult extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<ResolutionResult> CREATOR = new ResultCreator(26);
    public final int resultCode;

    public final int statusCode;

    public final Intent resolutionIntent;

    public ResolutionResult(int resultCode, int status, Intent intent) {
        this.resultCode = resultCode;
        this.statusCode = status;
        this.resolutionIntent = intent;
    }

    @Override
    public final Status getStatus() {
        // A status code of zero is success; any other value is cancelled.
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
        // then fills in the size, so every field write must come between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 3 tag each value in the parcel, so the reading side must use the same
        // ids.
        SafeParcelWriter.writeInt(parcel, 1, this.resultCode);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        // Passing false omits a null intent from the parcel instead of writing a null entry.
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolutionIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
