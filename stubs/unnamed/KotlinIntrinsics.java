package unnamed;

/** Stand-in for Kotlin's Intrinsics (areEqual) under another name the decompiled files use (see Intrinsics). */
public class KotlinIntrinsics extends Intrinsics {
}
