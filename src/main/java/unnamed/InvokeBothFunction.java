/*
 * Combines two Animator callbacks into one that hands each argument to the first, then the second,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeBothFunction implements Animator {
   public final int kind;
   public final Animator first;
   public final Animator second;

   public InvokeBothFunction(Animator first, Animator second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      Animator second = this.second;
      Animator first = this.first;
      // Every kind takes the same path, so first always runs before second whatever kind was
      // passed.
      switch(this.kind) {
      case 0:
         first.invoke(arg);
         second.invoke(arg);
         return unit;
      default:
         first.invoke(arg);
         second.invoke(arg);
         return unit;
      }
   }
}
