package unnamed;

/** Stand-in for a one-argument callback under a name the app's files use (its callers' callback references implements it). */
public interface OptionListener extends kotlin.jvm.functions.Function1 {
}
