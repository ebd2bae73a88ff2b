package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Captures the arguments for TabletPanel so it can run as a composable lambda taking a composer
 * and changed flags.
 */
public final class ComposableBlock implements SuspendFunction2 {
    public final ScreenState state;
    public final NetworkSettings theme;
    public final Function0 title;
    public final Function0 subtitle;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Callback1 contentPadding;
    public final Callback1 contentStyle;
    public final Callback2 content;
    public final Callback1 border;
    public final Function0 onClick;
    public final Callback1 shape;
    public final Function0 onLongClick;
    public final ComposedLambda footer;

    public ComposableBlock(ScreenState state, NetworkSettings theme, Function0 title, Function0 subtitle, Function0 leadingIcon, Function0 trailingIcon, Callback1 contentPadding, Callback1 contentStyle, Callback2 content, Callback1 border, Function0 onClick, Callback1 shape, Function0 onLongClick, ComposedLambda footer) {
        this.state = state;
        this.theme = theme;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.contentPadding = contentPadding;
        this.contentStyle = contentStyle;
        this.content = content;
        this.border = border;
        this.onClick = onClick;
        this.shape = shape;
        this.onLongClick = onLongClick;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer)changed;
        // The body is skipped only when the single slot reports "same" (2) and bit 0 is clear.
        boolean shouldCompose = (flags & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if(composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            // Only theme.statsEnabled is passed on, not the theme itself, and the changed flags are
            // the constant 8.
            ScreenComposables.TabletPanel(this.state, this.theme.statsEnabled, this.title, this.subtitle, this.leadingIcon, this.trailingIcon, this.contentPadding, this.contentStyle, this.content, this.border, this.onClick, this.shape, this.onLongClick, this.footer, composerImpl, 8);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
