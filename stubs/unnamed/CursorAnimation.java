package unnamed;

import androidx.compose.foundation.text.input.internal.CursorAnimationState;

/** Stand-in for Compose's CursorAnimationState; blink tells whether the cursor blinks. */
public final class CursorAnimation {
    private final CursorAnimationState real = new CursorAnimationState();
    public final boolean blink;

    public CursorAnimation(boolean blink) {
        this.blink = blink;
    }

    public float alpha() {
        return real.getCursorAlpha();
    }

    /** snapToVisibleAndAnimate(), suspending in the given continuation */
    @SuppressWarnings("unchecked")
    public Object animate(Object continuation) {
        return real.snapToVisibleAndAnimate((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
