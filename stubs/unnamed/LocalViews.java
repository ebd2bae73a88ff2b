package unnamed;

/** Stands in for Compose's LocalView composition local under the name the files use. */
public final class LocalViews {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.view.View> VIEW =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();
}
