package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** Stand-in for AndroidX's LifecycleObserver under its obfuscated name. */
public interface be0 extends LifecycleObserver {
}
