package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class LauncherSavedState extends BaseSavedState {
    public static final Parcelable.Creator<LauncherSavedState> CREATOR = new ParcelCreator(17);
    public Bundle extras;
    public SubItem[] items;
    public int flags;
    public PagerState pagerState;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field numbers 1 to 4 written below are the tags a reader uses to find each value, so
        // changing them breaks reading state that was already saved.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, i);
        int i2 = this.flags;
        // The flags int is written by hand: a header for field 3 with size 4 bytes, then the value
        // itself.
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(i2);
        ParcelWriter.writeParcelable(parcel, 4, this.pagerState, i);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
