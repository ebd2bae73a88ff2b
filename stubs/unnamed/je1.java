package unnamed;

/** Stand-in for Kotlin's Pair under the name the app's files use (fields a and b). */
public final class je1 extends Pair<Object, Object> {
    public final Object a;
    public final Object b;

    public je1(Object a, Object b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}
