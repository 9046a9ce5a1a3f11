/*
 * Moves a list of strings and a list of BatchItem objects through a Parcel. The constructor reads
 * names then items, the same order writeToParcel writes them, and CREATOR rebuilds instances.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableBatch implements Parcelable {
    public static final Parcelable.Creator<ParcelableBatch> CREATOR = new ResultCreator(3);
    public final ArrayList names;
    public final ArrayList items;

    public ParcelableBatch(Parcel parcel) {
        names = parcel.createStringArrayList();
        items = parcel.createTypedArrayList(BatchItem.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(names);
        parcel.writeTypedList(items);
    }
}
