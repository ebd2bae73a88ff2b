package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

/** Stand-in for Compose's KeyboardOptions under its obfuscated name: holds the real one. */
public final class zp0 {
    public final KeyboardOptions real;

    public zp0(KeyboardOptions real) {
        this.real = real;
    }
}
