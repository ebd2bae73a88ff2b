package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Stand-in for Compose's ContentScale constants under a name the app's files use. */
public final class ContentDefaults {
    /** ContentScale.Crop: an image fills its bounds. */
    public static final ContentScale NO_TINT = ContentScale.Companion.getCrop();
}
