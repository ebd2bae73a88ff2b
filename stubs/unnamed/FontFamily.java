package unnamed;

/** Stand-in for Compose's FontFamily under another name the app's files use (FontFamilyRef extends it). */
public interface FontFamily {
}
