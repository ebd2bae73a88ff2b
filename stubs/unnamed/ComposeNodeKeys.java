package unnamed;

/** Stand-in for ComposeUiNode's factory and setters under a name the decompiled files use (see ls). */
public final class ComposeNodeKeys {
    public static final jt factory = ls.b;
    public static final cb setModifier = ls.c;
    public static final cb setLocalMap = ls.d;
    public static final cb setMeasurePolicy = ls.e;
    public static final cb setCompositeKeyHash = ls.f;
    public static final g5 applyHash = ls.g;
    public static final jt CONSTRUCTOR = ls.b;
    public static final cb MODIFIER = ls.c;
    public static final cb LOCAL_MAP = ls.d;
    public static final cb MEASURE_POLICY = ls.e;
    public static final cb COMPOSITE_KEY_HASH = ls.f;
    public static final g5 RESET = ls.g;
    public static final jt Constructor = ls.b;
    public static final cb SetModifier = ls.c;
    public static final cb SetDensity = ls.d;
    public static final cb SetMeasurePolicy = ls.e;
    public static final cb SetIdentity = ls.f;
    public static final g5 Init = ls.g;
}
