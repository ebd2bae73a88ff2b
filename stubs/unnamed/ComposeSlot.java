package unnamed;

/** Stand-in for a compiled one-parameter composable lambda (Kotlin's Function3 of value, composer, changed) under the name SnackbarSlot implements. */
public interface ComposeSlot extends kotlin.jvm.functions.Function3 {
}
