/*
 * Returns one of two fields of owner.d, chosen by the id fixed at construction. Nothing is cached,
 * so each invoke reads the current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FieldAccessor implements Function0 {
    public final int id;
    public final nt1 owner;

    public FieldAccessor(nt1 owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        nt1 owner = this.owner;
        // Id 1 returns owner.d.c. Id 0 and every other id return owner.d.b as a FieldCoordinates.
        switch (id) {
            case 0:
                return (FieldCoordinates) owner.d.b;
            case 1:
                return (p92) owner.d.c;
            default:
                return (FieldCoordinates) owner.d.b;
        }
    }
}
