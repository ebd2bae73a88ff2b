package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ComposerImpl with the short method names its callers use (see ComposerImpl).
 * S mirrors inserting, T the composite key hash.
 */
public final class ComposerWrapper extends UiComposerImpl implements ComposerApi {
    /** inserting */
    public boolean S;
    /** compositeKeyHash */
    public long T;

    ComposerWrapper(Composer real) {
        super(real);
    }

    /** The one wrapper of a real composer (see ComposerImpl.wrap). */
    public static ComposerWrapper wrap(Composer composer) {
        return ComposerImpl.wrap(composer);
    }

    @Override
    void sync() {
        super.sync();
        S = inserting;
        T = compoundKeyHash;
    }

    /** startRestartGroup */
    public final ComposerWrapper Y(int key) {
        startRestartGroup(key);
        return this;
    }

    /** startReplaceGroup */
    public final void W(int key) {
        startReplaceGroup(key);
    }

    /** changed */
    public final boolean f(Object value) {
        return real.changed(value);
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** shouldExecute(parametersChanged, flags): run the body unless nothing changed and the composer may skip. */
    public final boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** currentCompositionLocalMap */
    public final CompositionLocalMapHolder l() {
        return currentCompositionLocalMap();
    }

    /** startReusableNode */
    public final void a0() {
        startReusableNode();
    }

    /** createNode */
    public final void k(Function0 factory) {
        createNode(factory);
    }

    /** useNode */
    public final void k0() {
        useNode();
    }

    /** end(isNode): the end of a node, or of a replace group */
    public final void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** startReplaceGroup(key) */
    public final void X(int key) {
        startReplaceGroup(key);
    }

    /** skipToGroupEnd */
    public final void R() {
        skipToGroupEnd();
    }

    /** rememberedValue */
    public final Object L() {
        return real.rememberedValue();
    }

    /** updateRememberedValue */
    public final void h0(Object value) {
        real.updateRememberedValue(value);
    }

    /**
     * endRestartGroup: the returned scope's block (field d) is what real Compose runs on restart,
     * with this wrapper handed on.
     */
    public final RecomposeScopeHolder r() {
        return endRestartGroup();
    }


    /** changed(Boolean) */
    public final boolean g(boolean value) {
        return real.changed(value);
    }

    /** consume */
    public final <T> T j(androidx.compose.runtime.CompositionLocal<T> local) {
        return real.consume(local);
    }

    /** consume of a local handed out wrapped (see LocalAdapter) */
    public final Object j(LocalAdapter local) {
        return consume(local);
    }
}
