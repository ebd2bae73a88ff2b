package unnamed;

/** Stands in for Kotlin's Ref.ObjectRef (a captured var) under the name the files use. */
public final class ObjectHolder {
    public Object value;
}
