package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Recomposition callback that reruns ContentComposables.content with the arguments captured at
 * construction. The incoming changed value is ignored in favour of the stored changedFlags.
 */
public final class ContentLambda implements Callback2 {
   public final Function0 contentBlock;
   public final Modifier state;
   public final boolean enabled;
   public final ButtonShape theme;
   public final ButtonColorSet colors;
   public final ScrollConfig typography;
   public final ButtonRowContent shapes;
   public final int changedFlags;
   public final int defaultFlags;

   public ContentLambda(Function0 contentBlock, Modifier state, boolean enabled, ButtonShape theme, ButtonColorSet colors, ScrollConfig typography, ButtonRowContent shapes, int changedFlags, int defaultFlags) {
      this.contentBlock = contentBlock;
      this.state = state;
      this.enabled = enabled;
      this.theme = theme;
      this.colors = colors;
      this.typography = typography;
      this.shapes = shapes;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // The low bit is always set on changedFlags before conversion. defaultFlags is passed
      // through as captured.
      ContentComposables.content(this.contentBlock, this.state, this.enabled, this.theme, this.colors, this.typography, this.shapes, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
