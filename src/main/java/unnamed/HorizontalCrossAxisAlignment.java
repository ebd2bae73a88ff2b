/*
 * Wraps a single horizontal alignment as a value object whose equality, hash and text form all
 * come from that one field.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {
    public final HorizontalAlignment alignment;

    /**
     * Only the bias form of alignment is accepted here, though the field is typed with the wider
     * HorizontalAlignment.
     */
    public HorizontalCrossAxisAlignment(HorizontalBiasAlignment horizontal) {
        this.alignment = horizontal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment horizontalCrossAxisAlignment = (HorizontalCrossAxisAlignment) obj;
        // Instances of another type, null included, give false; otherwise the two alignments are
        // compared through ClickableSurface.areEqual.
        return ClickableSurface.areEqual(this.alignment, horizontalCrossAxisAlignment.alignment);
    }

    @Override
    public final int hashCode() {
        // Hashes only the alignment, the same field equals looks at, so equal instances give equal
        // hashes.
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
