package unnamed;

/** Stands in for kotlinx.coroutines' IO dispatcher under another name the files use. */
public final class BackgroundDispatcher {
    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = IoScheduler.INSTANCE;
}
