package unnamed;

/** Stand-in for Compose's LayoutDirection under the name InsetsSides' callers use for it. */
public enum Constraints {
    Ltr, Rtl
}
