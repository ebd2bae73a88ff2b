package unnamed;

import androidx.compose.foundation.text.KeyboardActions;

/** Stand-in for Compose's KeyboardActions under its obfuscated name: holds the real one. */
public final class yp0 {
    public final KeyboardActions real;

    public yp0(KeyboardActions real) {
        this.real = real;
    }
}
