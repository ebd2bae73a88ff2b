package unnamed;

/** Stand-in for Kotlin's Intrinsics.areEqual under another name the app uses. */
public final class Equality extends Intrinsics {
}
