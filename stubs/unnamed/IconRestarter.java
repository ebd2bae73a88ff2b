package unnamed;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of an icon composable (TaggedPolicy.renderIcon): reruns it. */
public final class IconRestarter implements Function2<Object, Object, Object> {
    private final TaggedPolicy policy;
    private final Icon icon;
    private final int changed;
    private final int site;

    public IconRestarter(TaggedPolicy policy, Icon icon, int changed, int site) {
        this.policy = policy;
        this.icon = icon;
        this.changed = changed;
        this.site = site;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        // Passes changed | 1 straight through, where Compose's generated restart lambdas wrap it
        // in updateChangedFlags.
        policy.renderIcon(icon, ComposerWrapper.wrap((androidx.compose.runtime.Composer) composer), changed | 1);
        return Unit.INSTANCE;
    }
}
