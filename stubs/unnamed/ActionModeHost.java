package unnamed;

import android.view.Menu;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's text action-mode callback: a(menu) fills the menu, c gives the content Bounds, a is closed when the mode ends. */
public abstract class ActionModeHost {
    public interface Session {
        void close();
    }

    public final Session a;
    public final Function0 c;

    protected ActionModeHost(Session a, Function0 c) {
        this.a = a;
        this.c = c;
    }

    public abstract boolean a(Menu menu);
}
