package unnamed;

import android.os.Parcelable;

/** Stand-in for Play services' ConnectionResult (a safe-parcelable result). */
public interface ConnectionResultParcel extends Parcelable {
}
