package unnamed;

/** Stand-in for Kotlin's KFunction (a compiled function reference) under the name the main screen uses (an hp0). */
public interface FunctionType extends kotlin.reflect.KFunction, hp0 {
}
