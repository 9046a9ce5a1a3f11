package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolutionResult extends ParcelableBase implements StatusResult {

    /**
     * The creator is given the fixed selector 26 to decide which type it builds.
     */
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
        // A status code of zero maps to one fixed Status and any other value to the other.
        return this.statusCode == 0 ? Status.eUPPsoig20M2CMoONfsBEwMeQiq0 : Status.DwoHG5SHwxRR1jjMu57dogpEzg5Z9;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The object header records its start so the total length can be patched in when it is
        // finished.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields 1 and 2 are each written as a 4-byte int behind a header carrying their field id.
        ParcelWriter.beginHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        ParcelWriter.beginHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        // The intent goes out as field 3, with the caller's flags passed through.
        ParcelWriter.writeParcelable(parcel, 3, this.resolutionIntent, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
