package unnamed;

/** Stand-in for ComposeUiNode's factory and setters under a name the app's files use (see ls). */
public final class NodeSetters {
    public static final NodeConstructorFunction constructor = ls.b;
    public static final NodeSetterFunction setModifier = ls.c;
    public static final NodeSetterFunction setLocals = ls.d;
    public static final NodeSetterFunction setMeasurePolicy = ls.e;
    public static final NodeSetterFunction setKeyHash = ls.f;
    public static final NodeUpdateAction keyHashHook = ls.g;
}
