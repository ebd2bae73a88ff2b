package unnamed;

/** Stand-in for a Box measure policy under another name the decompiled files use (v11 implements it). */
public interface BoxMeasurePolicy extends BoxPolicy {
}
