package unnamed;

/** Stands in for kotlinx.coroutines' Default dispatcher under the name the files use. */
public final class DispatcherDefaults {
    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
}
