package unnamed;

/** Stands in for kotlinx.coroutines' IO dispatcher under the names the files use. */
public class IoScheduler {
    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();
}
