package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' SafeParcelWriter (headers as SafeParcelHelper writes them). */
public final class SafeParcelWriter {
    /** beginObjectHeader (also begins a field of variable size) */
    public static int e0(Parcel parcel, int id) {
        return SafeParcelHelper.beginObjectHeader(parcel, id);
    }

    /** finishObjectHeader (also ends a field of variable size) */
    public static void f0(Parcel parcel, int start) {
        SafeParcelHelper.finishObjectHeader(parcel, start);
    }

    /** writeHeader: the header of a field of fixed size */
    public static void g0(Parcel parcel, int id, int size) {
        if (size >= 0xffff) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** writeParcelable: a field holding the value's own parcel form; a null value writes nothing */
    public static void a0(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = e0(parcel, id);
        value.writeToParcel(parcel, flags);
        f0(parcel, start);
    }
}
