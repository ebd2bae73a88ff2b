package unnamed;

import androidx.compose.ui.text.TextStyle;

/** Stand-in for Compose's TextStyle under its obfuscated name: holds the real one. */
public final class ha2 {
    public final TextStyle real;

    public ha2(TextStyle real) {
        this.real = real;
    }
}
