package unnamed;

/** Stand-in for a library listener marker interface under the name the app uses. */
public interface Listener {

}
