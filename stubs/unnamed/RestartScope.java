package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's RecomposeScopeImpl under another name the app's files use (see RecomposeScopeHolder). */
public abstract class RestartScope extends RecomposeScopeImpl {
    public Function2 restartBlock;
}
