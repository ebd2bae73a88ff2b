package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Stand-in for Compose's SemanticsPropertyKey under a name the app's files use: wraps a real one (parent value wins on merge). */
public final class PropertyKey {
    public final SemanticsPropertyKey real;

    public PropertyKey(String name) {
        real = new SemanticsPropertyKey(name, (parent, child) -> parent);
    }
}
