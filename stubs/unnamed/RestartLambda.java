package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for a tagged restart lambda under the name the app uses; tag 16 reruns TaggedPolicy.renderDrawable. */
public final class RestartLambda implements Function2<Object, Object, Object> {
    private final Object receiver;
    private final int changed;
    private final int tag;
    private final Object argument;

    public RestartLambda(Object receiver, int changed, int tag, Object argument) {
        this.receiver = receiver;
        this.changed = changed;
        this.tag = tag;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        if (tag == 16) {
            ((TaggedPolicy) receiver).renderDrawable((Drawable) argument, (androidx.compose.runtime.Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("RestartLambda tag " + tag);
    }
}
