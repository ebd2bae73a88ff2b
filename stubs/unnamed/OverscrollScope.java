package unnamed;

/** Stand-in for Compose's Density receiver of Arrangement.arrange under the name the app uses. */
public interface OverscrollScope {

}
