package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(uo0 uo0Var) {
        // A NumberFormatException from N() is rethrown as po0.
        try {
            return new AtomicInteger(uo0Var.N());
        } catch (NumberFormatException e) {
            throw new po0(e);
        }
    }

    @Override
    public final void write(ap0 ap0Var, Object obj) throws IOException {
        // A null obj throws NullPointerException.
        ap0Var.F(((AtomicInteger) obj).get());
    }
}
