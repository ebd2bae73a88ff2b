package unnamed;

/** Stand-in for a Row measure policy under a name the decompiled files use (kp1 implements it). */
public interface RowMeasurePolicy extends MeasurePolicy {
}
