/*
 * Wraps another InsetsSides and passes through only its vertical sides. Left and right measure as
 * zero for any direction and constraints, while top and bottom come from the delegate. Equality,
 * hashing and the text form depend only on the delegate.
 */
package unnamed;

public final class InsetsSidesWrapper implements InsetsSides {
    public final InsetsSides delegate;

    public InsetsSidesWrapper(InsetsSides insetsSides) {
        this.delegate = insetsSides;
    }

    /**
     * Horizontal insets of the delegate are dropped whatever the layout direction.
     */
    @Override
    public final int measureLeft(LayoutDirection layoutDirection, Constraints constraints) {
        return 0;
    }

    @Override
    public final int measureRight(LayoutDirection layoutDirection, Constraints constraints) {
        return 0;
    }

    @Override
    public final int measureTop(LayoutDirection layoutDirection) {
        return this.delegate.measureTop(layoutDirection);
    }

    @Override
    public final int measureBottom(OverscrollScope overscrollScope) {
        return this.delegate.measureBottom(overscrollScope);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsSidesWrapper)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.delegate, ((InsetsSidesWrapper) obj).delegate);
    }

    public final int hashCode() {
        // The constant 48 is the same side mask that toString tests. With a delegate hash of 1 the
        // result is 79, and equal delegates give equal hashes, as equals requires.
        return 48 + (this.delegate.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("(").append(this.delegate).append(" only ");
        StringBuilder sidesBuilder = new StringBuilder("WindowInsetsSides(");
        StringBuilder names = new StringBuilder();
        int start = SideMasks.START;
        if ((48 & start) == start) {
            SideMasks.appendName(names, "Start");
        }
        int left = SideMasks.LEFT;
        if ((48 & left) == left) {
            SideMasks.appendName(names, "Left");
        }
        // Top and Bottom are always listed. The four horizontal names appear only if their mask
        // bits lie wholly inside 48.
        SideMasks.appendName(names, "Top");
        int end = SideMasks.END;
        if ((48 & end) == end) {
            SideMasks.appendName(names, "End");
        }
        int right = SideMasks.RIGHT;
        if ((48 & right) == right) {
            SideMasks.appendName(names, "Right");
        }
        SideMasks.appendName(names, "Bottom");
        return builder.append(sidesBuilder.append(names.toString()).append(')').toString()).append(')')
                .toString();
    }
}
