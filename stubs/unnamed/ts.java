package unnamed;



/** Stand-in for Compose's Composer interface under its obfuscated name; ne0 implements it. */
public interface ts extends unnamed.Composer {
}
