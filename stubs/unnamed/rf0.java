package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;

/**
 * Stand-in for Compose's Alignment constants and BoxScope (BoxScopeInstance), and Kotlin's
 * ContinuationInterceptor key, under one name.
 */
public final class rf0 {
    public static final AlignmentAdapter c = new AlignmentAdapter(Alignment.Companion.getTopStart());
    public static final AlignmentAdapter g = new AlignmentAdapter(Alignment.Companion.getCenter());
    public static final VerticalAlignmentAdapter m = new VerticalAlignmentAdapter(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlignmentAdapter o = new HorizontalAlignmentAdapter(Alignment.Companion.getStart());
    public static final HorizontalAlignmentAdapter p = new HorizontalAlignmentAdapter(Alignment.Companion.getCenterHorizontally());
    public static final rf0 u = new rf0(null);
    /** ContinuationInterceptor's context key, under this name. */
    public static final rf0 y = new rf0(kotlin.coroutines.ContinuationInterceptor.Key);

    public final kotlin.coroutines.CoroutineContext.Key key;

    private rf0(kotlin.coroutines.CoroutineContext.Key key) {
        this.key = key;
    }

    /** BoxScope.align */
    public final ComposeModifier k(ComposeModifier modifier, Alignment alignment) {
        // Whichever rf0 this is called on, even the key holder y, makes no difference: every
        // instance aligns through BoxScopeInstance.
        return ComposeModifierKt.n(BoxScopeInstance.INSTANCE.align(modifier.getReal(), alignment));
    }
}
