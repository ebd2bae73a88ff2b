/*
 * invoke dispatches on caseId: for 26 it calls onStartClicked on the receiver as an
 * OnboardingViewModel, and for any other value it throws IllegalStateException. equals and
 * hashCode look only at the receiver's identity and the name, so arity, owner, signature, flags
 * and caseId never affect equality.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bound reference to a no-argument method of a view model (Kotlin's FunctionReference, compiled);
 * caseId picks the method.
 */
public final class ViewModelMethodReference implements hp0, Function0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int caseId;

    public ViewModelMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.caseId = caseId;
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            case 26:
                ((OnboardingViewModel) receiver).onStartClicked();
                break;
            default:
                throw new IllegalStateException("unknown reference " + caseId);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewModelMethodReference && ((ViewModelMethodReference) other).receiver == receiver && ((ViewModelMethodReference) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: identityHashCode follows the == test on the receiver, and equal
        // names hash alike.
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }
}
