package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose's Arrangement constants, Modifier.clip and coroutines' launch under one obfuscated name. */
public final class n11 {
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getStart();
    public static final re c = new re(Arrangement.INSTANCE.getTop());
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getCenter();

    /** CoroutineScope.launch(context, block) with its default mask (see Launchers.launch), the Job under the jo0 name. */
    public static jo0 B(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return CaseFunctionPartsKt.launchJob(scope, context, block, mask);
    }

    /** Modifier.clip */
    public static n31 i(n31 modifier, Shape shape) {
        return N31Kt.n(ClipKt.clip(modifier.getReal(), shape));
    }

    /** The texts of a custom group's menu items. */
    public static final lr m = MenuTexts.edit;
    public static final lr n = MenuTexts.select;
    public static final lr o = MenuTexts.delete;
}
