package unnamed;



/** Stand-in for Compose's Composer interface; ComposerWrapper implements it. */
public interface ComposerApi extends unnamed.Composer {
}
