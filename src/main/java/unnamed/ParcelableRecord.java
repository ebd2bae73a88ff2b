package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends t0 {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new f2(11);
    public final fu primary;
    public final int code;
    public final lo2 secondary;

    public ParcelableRecord(int code, fu primary, lo2 secondary) {
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here goes to the closing call on the last line; every field write
        // must stay between the two.
        int headerStart = st.e0(parcel, 20293);
        st.g0(parcel, 1, 4);
        parcel.writeInt(this.code);
        st.a0(parcel, 2, this.primary, flags);
        st.a0(parcel, 3, this.secondary, flags);
        st.f0(parcel, headerStart);
    }
}
