package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's painterResource under a name the decompiled files use (see ev). */
public final class PainterResources {
    public static ge1 painterResource(int id, Composer composer, int changed) {
        return ev.I(id, composer, changed);
    }

    /** ContentType(hint): an autofill hint by its platform name. */
    public static AutofillHint hint(String hint) {
        return new AutofillHint(hint);
    }
}
