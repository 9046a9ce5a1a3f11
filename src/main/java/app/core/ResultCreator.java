package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator shared by three parcelable types; kind 3 builds a {@link ParcelableBatch}, kind 17
 * a {@link LauncherSavedState}, kind 26 a {@link ResolutionResult}.
 */
public final class ResultCreator implements Parcelable.Creator {
    /**
     * Chooses what createFromParcel and newArray build; any kind other than 3 or 17 reads a
     * ResolutionResult.
     */
    public final int kind;

    public ResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 3) {
            return new ParcelableBatch(parcel);
        }
        if (kind == 17) {
            return createSavedState(parcel);
        }
        // Safe-parcel layout: fields 1 and 2 are ints, field 3 the intent; unknown fields are
        // skipped.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0, 0 and a null intent.
        int resultCode = 0;
        int status = 0;
        Intent intent = null;
        // Reads fields until the end the object header gave, in whatever order they were written.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Skipped by the size its header gives, so extra fields do not break the
                    // reading of known ones.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the reads stopped exactly at end, so a malformed length fails here rather
        // than later.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResolutionResult(resultCode, status, intent);
    }

    /**
     * Safe-parcel layout of LauncherSavedState: field 1 the extras, 2 the features, 3 the flags and
     * 4 the telemetry configuration; unknown fields are skipped.
     */
    private static LauncherSavedState createSavedState(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep the values a new state starts with.
        LauncherSavedState state = new LauncherSavedState();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    state.extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    state.features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    state.flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    state.telemetryConfiguration = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        // The kinds must match createFromParcel's, so the array holds the type it builds.
        if (kind == 3) {
            return new ParcelableBatch[size];
        }
        if (kind == 17) {
            return new LauncherSavedState[size];
        }
        // Every other kind, as in createFromParcel, gives ResolutionResult arrays.
        return new ResolutionResult[size];
    }
}
