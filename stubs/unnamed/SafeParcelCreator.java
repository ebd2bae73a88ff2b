package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' compiled safe-parcel creators (one class,
 * chosen by kind; 11 makes ParcelableRecord). Reading one back is not supported: its ConnectionResult
 * and account response are Play services types the build does not have.
 */
@SuppressWarnings("rawtypes")
public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("Play services' ConnectionResult is not in the build");
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
