package unnamed;

/** Stand-in for Compose's LayoutDirection under the name the app uses. */
public enum LayoutDir {
    Ltr,
    Rtl
}
