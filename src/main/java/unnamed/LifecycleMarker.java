package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Marker type; it adds no members to LifecycleObserver.
 */
public interface LifecycleMarker extends LifecycleObserver {
}
