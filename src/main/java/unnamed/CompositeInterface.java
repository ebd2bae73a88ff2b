/*
 * An interface with no members of its own that joins gp0 and dp0 into one type.
 */
package unnamed;

public interface CompositeInterface extends gp0, dp0 {

}
