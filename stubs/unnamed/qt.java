package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's Spacer (and the app's server id) under the name the app's files use. */
public final class qt {
    public static void j(Composer composer, ComposeModifier modifier) {
        SpacerKt.Spacer(modifier.getReal(), composer, 0);
    }

    /** The id the service's CONNECT takes for a server. */
    public static String P(ServerEntry server) {
        return ServerHelpers.idOf(server);
    }
}
