/*
 * Reads a nullable Parcelable: an int of 0 means null, and any other int means the creator's
 * object follows.
 */
package app.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
