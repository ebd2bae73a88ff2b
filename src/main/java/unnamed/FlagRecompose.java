/*
 * Restarts CountryFlag.drawFlag with the country, modifier and size captured at construction, so
 * Compose can redraw just the flag with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of CountryFlag.drawFlag. */
public final class FlagRecompose implements Function2 {
    public final Country serverSettings;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public FlagRecompose(Country serverSettings, Modifier modifier, float size, int changed) {
        this.serverSettings = serverSettings;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is ORed into the saved flags before updateChangedFlags; the changed argument
        // passed to invoke is unused.
        CountryFlag.drawFlag(serverSettings, modifier, size, (ComposeContext) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
