package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Stand-in for Compose's AnnotatedString. */
public final class AnnotatedStringHolder {
    public final AnnotatedString real;

    public AnnotatedStringHolder(AnnotatedString real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.getText();
    }
}
