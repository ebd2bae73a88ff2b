package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

/** Stand-in for Compose's KeyboardOptions: holds the real one. */
public final class KeyboardOptionsHolder {
    public final KeyboardOptions real;

    public KeyboardOptionsHolder(KeyboardOptions real) {
        this.real = real;
    }
}
