package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Updater (see x32) and, as a type, a node property setter (NodeSetterFunction implements
 * it) under a name the app's files use.
 */
public interface NodeUpdater extends Function2 {
    static void set(Composer composer, Function2 setter, Object value) {
        x32.m(composer, setter, value);
    }

    static void run(Composer composer, Function1 block) {
        x32.l(composer, block);
    }
}
