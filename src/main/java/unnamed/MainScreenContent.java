/*
 * Renders the main screen root when the runtime calls it. For kind 1, invoke casts owner to
 * MainActivity, wraps the raw Composer with ComposerWrapper and calls MainScreenRoot with flags 0,
 * ignoring the changed argument; any other kind throws IllegalStateException naming it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.bradera.vpn.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainActivity's root content (kind 1): the compiled composable lambda handed to its ComposeHostView. */
public final class MainScreenContent implements Function2 {
    public final Object owner;
    public final int kind;

    public MainScreenContent(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("unknown content " + kind);
        }
        MainScreenRootKt.MainScreenRoot((MainActivity) owner, ComposerWrapper.wrap((Composer) composer), 0);
        return Unit.INSTANCE;
    }
}
