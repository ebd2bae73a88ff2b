package unnamed;

/** Stand-in for ComposeUiNode's factory and setters under a name the app's files use (see ls). */
public final class ComposeNodeKeys {
    public static final NodeConstructorFunction factory = ls.b;
    public static final NodeSetterFunction setModifier = ls.c;
    public static final NodeSetterFunction setLocalMap = ls.d;
    public static final NodeSetterFunction setMeasurePolicy = ls.e;
    public static final NodeSetterFunction setCompositeKeyHash = ls.f;
    public static final NodeUpdateAction applyHash = ls.g;
    public static final NodeConstructorFunction CONSTRUCTOR = ls.b;
    public static final NodeSetterFunction MODIFIER = ls.c;
    public static final NodeSetterFunction LOCAL_MAP = ls.d;
    public static final NodeSetterFunction MEASURE_POLICY = ls.e;
    public static final NodeSetterFunction COMPOSITE_KEY_HASH = ls.f;
    public static final NodeUpdateAction RESET = ls.g;
    public static final NodeConstructorFunction Constructor = ls.b;
    public static final NodeSetterFunction SetModifier = ls.c;
    /**
     * SetDensity is the same setter as setLocalMap and LOCAL_MAP here, not a separate density
     * setter.
     */
    public static final NodeSetterFunction SetDensity = ls.d;
    public static final NodeSetterFunction SetMeasurePolicy = ls.e;
    public static final NodeSetterFunction SetIdentity = ls.f;
    public static final NodeUpdateAction Init = ls.g;
}
