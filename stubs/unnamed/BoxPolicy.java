package unnamed;

/** Stand-in for a Box measure policy under a name the decompiled files use (v11 implements it). */
public interface BoxPolicy extends MeasurePolicy {
}
