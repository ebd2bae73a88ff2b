package unnamed;

import androidx.compose.foundation.text.KeyboardActions;

/** Stand-in for Compose's KeyboardActions: holds the real one. */
public final class KeyboardActionsHolder {
    public final KeyboardActions real;

    public KeyboardActionsHolder(KeyboardActions real) {
        this.real = real;
    }
}
