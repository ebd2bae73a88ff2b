package unnamed;

/** Stand-in for kotlinx.coroutines' CoroutineContext.cancel(). */
public final class ContextCancel {
    public static void i(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.cancel(context, (java.util.concurrent.CancellationException) null);
    }
}
