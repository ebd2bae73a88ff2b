package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's painterResource and mutableStateOf under a name the app's files use (see ev). */
public final class PainterResources {
    /** mutableStateOf(value) */
    public static CollectorSink mutableStateOf(Object value) {
        return new CollectorSink(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** mutableStateOf(value) under the name LegacyTextFieldState uses */
    public static LazyValue stateOf(Object value) {
        return new LazyValue(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static PainterAdapter painterResource(int id, Composer composer, int changed) {
        return ev.I(id, composer, changed);
    }

    /** ContentType(hint): an autofill hint by its platform name. */
    public static AutofillHint hint(String hint) {
        return new AutofillHint(hint);
    }
}
