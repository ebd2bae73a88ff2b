package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Updater under a name the app's files use (see x32). */
public final class ComposeNodeSetter {
    /**
     * update and set go to one call here; Compose's update skips its setter while inserting.
     */
    public static void update(Composer composer, Function2 setter, Object value) {
        x32.m(composer, setter, value);
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        x32.m(composer, setter, value);
    }

    public static void reset(Composer composer, Function1 block) {
        x32.l(composer, block);
    }

    public static void updateHash(Composer composer, Function1 block) {
        x32.l(composer, block);
    }

    public static void init(Composer composer, Function1 block) {
        x32.l(composer, block);
    }
}
