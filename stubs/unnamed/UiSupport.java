package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's painterResource (and a text-field helper) under a name the app's files use (see ev). */
public final class UiSupport {
    public static PainterAdapter painter(int id, Composer composer, int changed) {
        return ev.I(id, composer, changed);
    }

    /** Clears the text field's recorded error (DispatchAction). */
    public static void clearError(RowRecord row) {
        row.mediaState.lastError.setValue(null);
    }
}
