package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;

/**
 * Stand-in for Compose's Alignment constants and BoxScope (BoxScopeInstance) under one
 * obfuscated name.
 */
public final class rf0 {
    public static final ji c = new ji(Alignment.Companion.getTopStart());
    public static final ji g = new ji(Alignment.Companion.getCenter());
    public static final ii m = new ii(Alignment.Companion.getCenterVertically());
    public static final hi o = new hi(Alignment.Companion.getStart());
    public static final hi p = new hi(Alignment.Companion.getCenterHorizontally());
    public static final rf0 u = new rf0();

    /** BoxScope.align */
    public final n31 k(n31 modifier, Alignment alignment) {
        return N31Kt.n(BoxScopeInstance.INSTANCE.align(modifier.getReal(), alignment));
    }
}
