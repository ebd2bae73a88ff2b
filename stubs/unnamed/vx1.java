package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Stand-in for Compose's MutableInteractionSource under its obfuscated name: holds the real one. */
public final class vx1 {
    public final MutableInteractionSource real;

    public vx1(MutableInteractionSource real) {
        this.real = real;
    }
}
