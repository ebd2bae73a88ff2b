package unnamed;

/** Stand-in for Kotlin's Function2 under another name the decompiled files use (a td0). */
public interface SuspendFunction2 extends td0 {
}
