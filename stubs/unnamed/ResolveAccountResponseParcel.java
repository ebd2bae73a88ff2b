package unnamed;

import android.os.Parcelable;

/** Stand-in for Play services' ResolveAccountResponse (a safe-parcelable) under its obfuscated name. */
public interface ResolveAccountResponseParcel extends Parcelable {
}
