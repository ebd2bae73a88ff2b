/*
 * Wraps a caller's content builder and its colours as a three-argument composable lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The content lambda of ButtonScaffold.Button (kind 0): runs the caller's builder in the column scope. */
public final class ButtonContent implements Function3 {
    public final int kind;
    public final Function1 contentBuilder;
    public final ButtonColors colors;

    public ButtonContent(int kind, Function1 contentBuilder, ButtonColors colors) {
        this.kind = kind;
        this.contentBuilder = contentBuilder;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 0 is handled; any other kind throws when invoked rather than when constructed.
        if (kind != 0) {
            throw new IllegalStateException("unknown content " + kind);
        }
        // Only the scope reaches the builder; the composer, the changed bits and the stored
        // colours are not used here.
        contentBuilder.invoke(scope);
        return Unit.INSTANCE;
    }
}
