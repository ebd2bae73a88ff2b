package unnamed;

/** Stand-in for a library context-element marker interface under the name the app uses. */
public interface ContextElement {

}
