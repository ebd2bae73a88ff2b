package unnamed;

import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in under one name for Compose's VisualTransformation (an instance holds the
 * real one) and Kotlin's exhaustive-when failure (b()).
 */
public final class y22 {
    public final VisualTransformation real;

    public y22(VisualTransformation real) {
        this.real = real;
    }

    public static void b() {
        throw new NoWhenBranchMatchedException();
    }
}
