package unnamed;

/**
 * Marker type; it adds no members to be0.
 */
public interface LifecycleMarker extends be0 {
}
