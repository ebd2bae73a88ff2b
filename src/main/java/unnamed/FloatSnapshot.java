/*
 * Float value record tied to a snapshot id: newInstance copies the current value under a new id,
 * and copyFrom takes the value from another record.
 */
package unnamed;

public final class FloatSnapshot extends AnimationVector {
    public float value;

    public FloatSnapshot(long snapshotId, float value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void copyFrom(AnimationVector source) {
        // The source must be a FloatSnapshot; any other record type fails the cast.
        this.value = ((FloatSnapshot)source).value;
    }

    @Override
    public final AnimationVector newInstance(long snapshotId) {
        return new FloatSnapshot(snapshotId, this.value);
    }
}
