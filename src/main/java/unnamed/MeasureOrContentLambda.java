/*
 * Acts as a three-argument function whose branch is fixed by kind at construction. Kind 0 measures
 * the second argument with the constraints in the third and reports a layout of the result's size,
 * handing placement to a PlacementBlock built around target. Every other kind wraps target into a
 * modifier through the composer and records it with a key taken from the composer. The arguments
 * must match the casts of the chosen branch.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * The kind field selects the behavior: 0 runs the measure branch and every other value takes the
 * default branch. super(3) matches the three-argument invoke.
 */
public final class MeasureOrContentLambda extends Lambda implements Function3 {
    public final int kind;
    public final Object target;

    /**
     * target stays untyped: branch 0 casts it to bv and the default branch to ComposeModifier, so
     * it must fit the kind it is built with.
     */
    public MeasureOrContentLambda(Object target, int kind) {
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MeasureScopeAdapter measureScope = (MeasureScopeAdapter) first;
                    // The result's a and b become the reported width and height.
                    PlaceableAdapter placeable = ((MeasurableAdapter) second).t(((BoxedConstraints) third).a);
                    int width = placeable.a;
                    int height = placeable.b;
                    PlacementBlock placement = new PlacementBlock(6, placeable, (bv) target);
                    return measureScope.v0(width, height, EmptyMaps.a, placement);
                }
            default:
                {
                    ComposerWrapper composerImpl = ((SkippableUpdater) first).a;
                    ComposerApi composer = (ComposerApi) second;
                    ((Number) third).intValue();
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)), so T
                    // = 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKey = Long.hashCode(((ComposerWrapper) composer).T);
                    ComposeModifier modifier = i2.H(composer, (ComposeModifier) target);
                    composerImpl.X(509942095);
                    ms.O.getClass();
                    x32.m(composerImpl, ls.c, modifier);
                    Integer compositeKeyValue = compositeKey;
                    x32.m(composerImpl, ls.f, compositeKeyValue);
                    composerImpl.p(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
