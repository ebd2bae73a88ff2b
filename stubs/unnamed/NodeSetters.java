package unnamed;

/** Stand-in for ComposeUiNode's factory and setters under a name the decompiled files use (see ls). */
public final class NodeSetters {
    public static final jt constructor = ls.b;
    public static final cb setModifier = ls.c;
    public static final cb setLocals = ls.d;
    public static final cb setMeasurePolicy = ls.e;
    public static final cb setKeyHash = ls.f;
    public static final g5 keyHashHook = ls.g;
}
