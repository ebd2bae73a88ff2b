package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the compiled default-value lambdas of Compose composition locals (one class, chosen by id):
 * id 6 is the selection registrar's null default; the others have no default and fail as Compose's do when nothing provides the local.
 */
public class LocalDefaultLambda implements Function0<Object> {
    public final int id;

    public LocalDefaultLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        if (id == 6) {
            return null;
        }
        throw new IllegalStateException("CompositionLocal not present");
    }
}
