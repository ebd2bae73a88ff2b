package unnamed;

/** Stand-in for Kotlin's CoroutineContext under the name the app's files use. */
public interface mw extends kotlin.coroutines.CoroutineContext {
    /** minusKey, under the mw name (the empty context is j60.a) */
    default mw r(kotlin.coroutines.CoroutineContext.Key key) {
        return MwContext.of(minusKey(key));
    }

    default mw r(rf0 key) {
        return r(key.key);
    }

    /** get(key) */
    default kotlin.coroutines.CoroutineContext.Element G(rf0 key) {
        return get(key.key);
    }

    /** plus(context) */
    default kotlin.coroutines.CoroutineContext F(kotlin.coroutines.CoroutineContext other) {
        return plus(other);
    }
}
