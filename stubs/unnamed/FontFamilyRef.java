package unnamed;

/** Stand-in for Compose's FontFamily under another name the app's files use (TypefaceFamily implements it). */
public interface FontFamilyRef extends FontFamily {
}
