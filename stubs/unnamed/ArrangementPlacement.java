package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Reaches Compose's Arrangement placement helpers (internal to Kotlin callers) for ActionUtil. */
final class ArrangementPlacement {
    static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        Arrangement.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, outPositions, reverse);
    }

    static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        Arrangement.INSTANCE.placeSpaceBetween$foundation_layout_release(totalSize, sizes, outPositions, reverse);
    }
}
