package unnamed;

/** Stand-in for Compose's Density under another name the app uses. */
public interface MeasureDensity {

}
