/*
 * Static helpers that always throw, either IllegalArgumentException or IllegalStateException,
 * carrying the given message.
 */
package unnamed;

public abstract class Preconditions {
   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   /**
    * Declared to return Void, but never returns normally.
    */
   public static final Void throwNoValue(String message) {
      throw new IllegalStateException(message);
   }
}
