package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Stand-in for Compose's painterResource under its obfuscated name. */
public final class ev {
    public static ge1 I(int id, Composer composer, int changed) {
        return new ge1(PainterResources_androidKt.painterResource(id, composer, changed & 14));
    }

    /** The layout node of a focus target. */
    public static fr0 S(cb0 target) {
        return target.layoutNode;
    }

    /** mutableStateOf(value) */
    public static ve1 F(Object value) {
        return new ve1(value);
    }
}
