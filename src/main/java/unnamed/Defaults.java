/*
 * Holds three static shared instances, each created once when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final lp2 style = new lp2(17);
    public static final wd scope = new wd(3);
    public static final OffsetCompanion DEFAULT_ANIMATION_DELAY = new OffsetCompanion();
}
