package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for ComposeUiNode's factory and setters under a name the app's files use (see ls). */
public final class NodeOps {
    public static final NodeConstructor CONSTRUCTOR = ls.b;
    public static final Function2 SET_MODIFIER = ls.c;
    public static final Function2 SET_LOCALS = ls.d;
    public static final Function2 SET_MEASURE_POLICY = ls.e;
    public static final Function2 SET_KEY_HASH = ls.f;
    public static final Function1 ATTACH = ls.g;
}
