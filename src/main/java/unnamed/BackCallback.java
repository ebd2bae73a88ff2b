/*
 * Routes a back-invoked event by kind. Kind 0 treats target as a Function0 and invokes it unless
 * it is null. Any other kind casts target to BackPressedCallback and calls its a().
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function0 function0 = (Function0) target;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return;
                }
            default:
                ((BackPressedCallback) target).a();
                return;
        }
    }
}
