/*
 * A Parcelable record of an int code and two nested parcelables, written field by field through
 * SafeParcelWriter and rebuilt through its CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends SafeParcelable {
    /**
     * Android locates the Parcelable creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new SafeParcelCreator(11);
    public final ConnectionResultParcel primary;
    public final int code;
    public final ResolveAccountResponseParcel secondary;

    public ParcelableRecord(int code, ConnectionResultParcel primary, ResolveAccountResponseParcel secondary) {
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to the closing call below. Between the two calls,
        // code, primary and secondary are written under field ids 1, 2 and 3, in that order.
        int headerStart = SafeParcelWriter.e0(parcel, 20293);
        SafeParcelWriter.g0(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.a0(parcel, 2, this.primary, flags);
        SafeParcelWriter.a0(parcel, 3, this.secondary, flags);
        SafeParcelWriter.f0(parcel, headerStart);
    }
}
