/*
 * Maps AtomicInteger to JSON numbers: read builds a new AtomicInteger from the reader's N() value,
 * and write passes get() to the writer's F.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(GsonReader uo0Var) {
        // A NumberFormatException from N() is rethrown as GsonParseException.
        try {
            return new AtomicInteger(uo0Var.N());
        } catch (NumberFormatException e) {
            throw new GsonParseException(e);
        }
    }

    @Override
    public final void write(GsonWriter ap0Var, Object obj) throws IOException {
        ap0Var.F(((AtomicInteger) obj).get());
    }
}
