package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's mutableStateOf, derivedStateOf and painterResource under a name the app's files use. */
public final class ComposeFactory {
    public static CollectorSink mutableState(Object value) {
        return PainterResources.mutableStateOf(value);
    }

    public static State derivedState(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static PainterAdapter painter(int id, Composer composer, int changed) {
        return PainterResources.painterResource(id, composer, changed);
    }
}
