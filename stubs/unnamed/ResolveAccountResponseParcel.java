package unnamed;

import android.os.Parcelable;

/** Stand-in for Play services' ResolveAccountResponse (a safe-parcelable). */
public interface ResolveAccountResponseParcel extends Parcelable {
}
