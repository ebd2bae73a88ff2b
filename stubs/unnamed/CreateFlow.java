package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose helpers (an inlined Layout's composite-key update, remember { MutableInteractionSource() }) under a name the decompiled files use. */
public final class CreateFlow {
    /** The outlined composite-key update of an inlined Layout (see s2). */
    public static void setCompositeKeyHash(int key, Composer composer, Function2 setKey, Composer composer2, Function1 apply) {
        s2.y(key, composer, setKey, composer2, apply);
    }

    /** remember { MutableInteractionSource() }: a new source, stored in the current slot. */
    public static InteractionTracker createFlowSource(Composer composer) {
        return ComposeHelpers.newInteractionSource(composer);
    }
}
