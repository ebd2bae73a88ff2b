package unnamed;

import androidx.compose.ui.text.TextStyle;

/** Stand-in for Compose's TextStyle: holds the real one. */
public final class TextStyleHolder {
    public final TextStyle real;

    public TextStyleHolder(TextStyle real) {
        this.real = real;
    }
}
