package unnamed;

/** Stand-in for Compose's Density under the name InsetsSides' callers use for it (see OverscrollScope). */
public interface LayoutDirection extends OverscrollScope {
}
