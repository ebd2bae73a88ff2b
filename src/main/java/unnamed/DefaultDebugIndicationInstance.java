/*
 * Draw node that paints its content and then a translucent overlay in the base color: 30% alpha
 * when pressed, 10% when hovered or focused, none otherwise. onEnter launches a HighlightCollector
 * in the node's coroutine scope and hands it this instance; draw reads only the three public
 * flags.
 */
package unnamed;

public final class DefaultDebugIndicationInstance extends NodeLink implements DrawModifier {
    public boolean pressed;
    public boolean hovered;
    public boolean focused;
    public final FlowSource owner;

    public DefaultDebugIndicationInstance(FlowSource owner) {
        this.owner = owner;
    }

    @Override
    public final void onEnter() {
        ActionUtil.launch(this.coroutineScope(), null, new HighlightCollector(this, null, 0), 3);
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        // Content is drawn first so the overlay lands on top of it.
        scope.drawContent();
        CanvasDrawScope canvas = scope.canvasScope;
        // Overlay is stronger when pressed, lighter when hovered or focused.
        if(this.pressed) {
            long overlay = ColorValue.withAlpha(ColorValue.base, 0.3f);
            CanvasDrawScope.drawRect(0.0f, 122, overlay, canvas.size(), scope);
            // Returning here keeps the pressed overlay from being stacked with the lighter one.
            return;
        }
        if(!this.hovered) {
            if(!this.focused) {
                return;
            }
        }
        long overlay = ColorValue.withAlpha(ColorValue.base, 0.1f);
        CanvasDrawScope.drawRect(0.0f, 122, overlay, canvas.size(), scope);
    }
}
