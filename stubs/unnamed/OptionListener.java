package unnamed;

/** Stand-in for a one-argument callback under a name the decompiled files use (its callers' callback references implements it). */
public interface OptionListener extends kotlin.jvm.functions.Function1 {
}
