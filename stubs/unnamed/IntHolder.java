package unnamed;

/** Stands in for Kotlin's Ref.IntRef (a captured var) under the name the files use. */
public final class IntHolder {
    public int value;
}
