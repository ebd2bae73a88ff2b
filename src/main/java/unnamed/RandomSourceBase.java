/*
 * Backs the bit source with a java.util.Random that a subclass supplies.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSourceBase extends BitSourceBase {
   public abstract Random getRandom();

   @Override
   public final int nextBits(int bitCount) {
      // Keeps the top bitCount bits, so 8 gives 0..255; for bitCount 0 the mask -0 >> 31 is 0, so
      // the result is 0.
      return getRandom().nextInt() >>> (32 - bitCount) & -bitCount >> 31;
   }

   @Override
   public final int nextInt() {
      return getRandom().nextInt();
   }

   public RandomSourceBase() {
      super(0);
   }
}
