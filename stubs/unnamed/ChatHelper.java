package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;

/** Stand-in for Compose's Image(painter), collectIsFocusedAsState and a scope cancel under a name the app's files use. */
public final class ChatHelper {
    /** Cancels a holder's coroutine scope. */
    public static void G(ScopeHolder holder) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(holder.getScope(), null);
    }

    /** A suspend call HandleContinuation is the frame of: hands the source and the session to the target. */
    public static Object handle(Source source, Session session, Target target, kotlin.coroutines.Continuation continuation) {
        return target.handle(source, session, continuation);
    }

    public static androidx.compose.runtime.State collectFocusedState(FlowSource source, Composer composer, int changed) {
        return unnamed.interop.Interop.collectFocused(source, composer, 0);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with its default mask. */
    public static void image(ImagePainter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        unnamed.interop.Interop.image(painter, contentDescription, ComposeModifierKt.r(modifier),
                (defaults & 8) != 0 || alignment == null ? androidx.compose.ui.Alignment.Companion.getCenter() : alignment,
                (defaults & 16) != 0 ? ContentScale.Companion.getFit() : contentScale,
                (defaults & 32) != 0 ? 1f : alpha, composer, 0);
    }
}
