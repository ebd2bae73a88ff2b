package unnamed;

/** Stand-in for Compose's Orientation under the name MultiSwitchFunction uses: its constants are the real ones. */
public interface Orientation {
    androidx.compose.foundation.gestures.Orientation Vertical = androidx.compose.foundation.gestures.Orientation.Vertical;
}
