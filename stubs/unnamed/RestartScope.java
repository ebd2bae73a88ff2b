package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's RecomposeScopeImpl under the name the app uses: restartBlock is what a restart runs. */
public abstract class RestartScope implements ScopeUpdateScope {
    public Function2 restartBlock;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        restartBlock = block;
    }
}
