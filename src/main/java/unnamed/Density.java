/*
 * Immutable pair of display density and font scale, returned by the OverscrollScope getters, with
 * value equality and a readable toString.
 */
package unnamed;

public final class Density implements OverscrollScope {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Density)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if(Float.compare(this.density, ((Density)other).density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, ((Density)other).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the density hash plus the fontScale hash. Float.hashCode works on the
        // same bits Float.compare uses for equality, so equal objects hash alike.
        int result = Float.hashCode(this.density) * 0x1F;
        return Float.hashCode(this.fontScale) + result;
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }
}
