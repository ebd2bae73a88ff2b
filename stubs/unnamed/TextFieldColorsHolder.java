package unnamed;

import androidx.compose.material3.TextFieldColors;

/** Stand-in for Compose's TextFieldColors: holds the real one. */
public final class TextFieldColorsHolder {
    public final TextFieldColors real;

    public TextFieldColorsHolder(TextFieldColors real) {
        this.real = real;
    }
}
