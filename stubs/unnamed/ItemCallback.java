package unnamed;

/** Stand-in for Kotlin's Function1 (an item callback, a lazy list's content) under a name the app's files use. */
public interface ItemCallback extends kotlin.jvm.functions.Function1 {
}
