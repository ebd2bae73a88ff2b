package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleObserver;

/** Stand-in for AndroidX's LifecycleEventObserver (a LifecycleObserver). */
public interface LifecycleEventListener extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
