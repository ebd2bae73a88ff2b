package unnamed;

import androidx.compose.runtime.Composer;
import androidx.core.graphics.Insets;

/** Stand-in for Compose's WindowInsetsHolder.current() (its status-bar insets, in px) under a name the app's files use. */
public final class InsetsProvider {
    public final Side statusBars;

    private InsetsProvider(int statusBarTop) {
        statusBars = new Side(Insets.of(0, statusBarTop, 0, 0));
    }

    public static InsetsProvider current(Composer composer) {
        return new InsetsProvider(unnamed.interop.ScreenInterop.statusBarTop(composer, 0));
    }

    /** One kind of window insets. */
    public static final class Side {
        private final Insets insets;

        Side(Insets insets) {
            this.insets = insets;
        }

        public Insets insets() {
            return insets;
        }
    }
}
