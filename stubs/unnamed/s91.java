package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Stand-in for AndroidX's OnBackPressedCallback under its obfuscated name: a() handles a back press. */
public abstract class s91 extends OnBackPressedCallback {
    public s91(boolean enabled) {
        super(enabled);
    }

    public final void a() {
        handleOnBackPressed();
    }
}
