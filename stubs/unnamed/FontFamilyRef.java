package unnamed;

/** Stand-in for Compose's FontFamily under another name the decompiled files use (TypefaceFamily implements it). */
public interface FontFamilyRef extends FontFamily {
}
