package unnamed;

import androidx.compose.material3.TextFieldColors;

/** Stand-in for Compose's TextFieldColors under its obfuscated name: holds the real one. */
public final class k72 {
    public final TextFieldColors real;

    public k72(TextFieldColors real) {
        this.real = real;
    }
}
