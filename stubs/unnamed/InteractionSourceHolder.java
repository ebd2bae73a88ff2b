package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Stand-in for Compose's MutableInteractionSource: holds the real one. */
public final class InteractionSourceHolder {
    public final MutableInteractionSource real;

    public InteractionSourceHolder(MutableInteractionSource real) {
        this.real = real;
    }
}
