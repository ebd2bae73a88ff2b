package unnamed;

/**
 * The kind field selects the behavior: 0 runs the measure branch and every other value takes the
 * default branch. super(3) matches the three-argument invoke.
 */
public final class MeasureOrContentLambda extends hq0 implements ud0 {
    public final int kind;
    public final Object target;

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
                    x11 measureScope = (x11) first;
                    // The result's a and b become the reported width and height.
                    bh1 placeable = ((q11) second).t(((nu) third).a);
                    int width = placeable.a;
                    int height = placeable.b;
                    s8 placement = new s8(6, placeable, (bv) target);
                    return measureScope.v0(width, height, m60.a, placement);
                }
            default:
                {
                    ne0 composerImpl = ((dz1) first).a;
                    ts composer = (ts) second;
                    ((Number) third).intValue();
                    int compositeKey = Long.hashCode(((ne0) composer).T);
                    n31 modifier = i2.H(composer, (n31) target);
                    composerImpl.X(509942095);
                    ms.O.getClass();
                    x32.m(composerImpl, ls.c, modifier);
                    Integer compositeKeyValue = compositeKey;
                    x32.m(composerImpl, ls.f, compositeKeyValue);
                    composerImpl.p(false);
                    return wf2.a;
                }
        }
    }
}
