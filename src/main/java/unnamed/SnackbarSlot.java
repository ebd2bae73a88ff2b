/*
 * Composable slot that renders a MessageData through ServerHelpers.update, or skips its group when
 * the composer allows it.
 */
package unnamed;

import kotlin.Unit;

/** SnackbarHost's snackbar slot: shows the host's current message as a Snackbar (ServerHelpers.update). */
public final class SnackbarSlot implements ComposeSlot {
    public static final SnackbarSlot INSTANCE = new SnackbarSlot();

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        MessageData data = (MessageData) first;
        Composer composer = (Composer) second;
        int changed = ((Number) third).intValue();
        // When no change bits are given for data, the composer is asked whether data changed: 4
        // means changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(data) ? 4 : 2;
        }
        // 0x13 keeps bits 1, 2 and 16; only the result 18 (bits 2 and 16 set, bit 1 clear) passes
        // false here.
        boolean shouldRun = (changed & 0x13) != 18;
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldUpdate(forced, shouldRun)) {
            // Forwards only bits 2, 4 and 8 of changed as the callee's flags.
            ServerHelpers.update(data, null, null, 0L, 0L, 0L, 0L, 0L, composerImpl, changed & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
