/*
 * Holds one shared IntState whose starting value is zero.
 */
package unnamed;

public abstract class DefaultStates {
   public static final IntState INITIAL = new IntState(0);
}
