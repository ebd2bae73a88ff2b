package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Stand-in for AndroidX's OnBackPressedCallback: a() handles a back press. */
public abstract class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }

    public final void a() {
        handleOnBackPressed();
    }
}
