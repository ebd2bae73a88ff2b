/*
 * Captures the arguments of one ContentComposables.content call so the call can be replayed later
 * with only a composer, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLambda implements Callback2 {
   public final Function0 onClick;
   public final Modifier modifier;
   public final boolean enabled;
   public final ButtonShape shape;
   public final ButtonColorSet colors;
   public final ScrollConfig padding;
   public final ButtonRowContent content;
   /**
    * On every replay this value has its lowest bit set before going through
    * ComposeFlags.updateChangedFlags; defaultFlags is passed on unchanged.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public ContentLambda(Function0 onClick, Modifier modifier, boolean enabled, ButtonShape shape, ButtonColorSet colors, ScrollConfig padding, ButtonRowContent content, int changedFlags, int defaultFlags) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.padding = padding;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ContentComposables.content(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.padding, this.content, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
