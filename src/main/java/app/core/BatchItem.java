package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of a {@link ParcelableBatch}; it carries no fields of its own, so nothing is written
 * or read for it.
 */
public final class BatchItem implements Parcelable {
    public static final Parcelable.Creator<BatchItem> CREATOR = new Parcelable.Creator<BatchItem>() {
        @Override
        public BatchItem createFromParcel(Parcel parcel) {
            // Reads nothing, matching writeToParcel, so the parcel position stays in step with the
            // other batch items.
            return new BatchItem();
        }

        @Override
        public BatchItem[] newArray(int size) {
            return new BatchItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
