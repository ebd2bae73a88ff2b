package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A bound function reference under the name ComposeBlockLambda uses: the same compiled lambda as
 * CaseFunction (its kinds 4-7 close the group editor, select all, clear and delete the edited group).
 */
public final class ActionReference implements Function0, hp0 {
    private final CaseFunction real;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        real = new CaseFunction(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
