package unnamed;

/** Stand-in for Compose's FontFamily under another name the decompiled files use (FontFamilyRef extends it). */
public interface FontFamily {
}
