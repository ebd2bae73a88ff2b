package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Updater and a node property setter under the name the app's files use (see x32; NodeSetterFunction implements it). */
public interface Updater extends Function2 {
    static void set(Composer composer, Function2 block, Object value) {
        x32.m(composer, block, value);
    }

    static void apply(Composer composer, Function1 block) {
        x32.l(composer, block);
    }

    /** The node action applied on every composition (see ComposeUiNodeCompanion.INIT_KEY_HASH). */
    public static void initKeyHash(Composer composer, KeyHashInitializer init) {
        x32.l(composer, init);
    }
}
