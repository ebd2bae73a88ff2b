package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * Compose's RecomposeScopeImpl under another name the app's files use (see RecomposeScopeHolder); Kotlin
 * callers hand their restart block in through updateScope.
 */
public abstract class Owner implements ScopeUpdateScope {
    public Function2 updateBlock;

    @Override
    public void updateScope(Function2 block) {
        updateBlock = block;
    }
}
