package unnamed

import android.content.Context
import android.view.View
import androidx.compose.ui.draw.clip
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Stand-ins for AndroidX lifecycle, savedstate, core and kotlinx.coroutines helpers under the
 * names the app uses; each hands on to the real one.
 */

object FrameUtil {
    @JvmStatic
    fun findLifecycleOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun h(view: View): LifecycleOwner? = findLifecycleOwner(view)
}

object ViewModelOwners {
    @JvmStatic
    fun findOwner(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

object SavedStateOwners {
    @JvmStatic
    fun findOwner(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
}

/**
 * job throws a NullPointerException when the context holds no Job, whereas the
 * CoroutineContext.job property in kotlinx.coroutines throws an IllegalStateException.
 */
object ScopeCancellation {
    /** CoroutineContext.job */
    @JvmStatic
    fun job(context: CoroutineContext): kotlinx.coroutines.Job = context[kotlinx.coroutines.Job]!!

    /** ContextCompat.checkSelfPermission */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

/**
 * motionSpec ignores its token and composer and always returns one spring (damping ratio 1,
 * stiffness 3800), whereas material3's motion scheme gives each token its own spec.
 */
object CoroutineContexts {
    /** Compose's updateChangedFlags */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ComposeFlags.updateChangedFlags(flags)

    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** material3's motion scheme: FastEffects is a stiff, non-bouncing spring. */
    @JvmStatic
    fun motionSpec(token: MotionToken, composer: androidx.compose.runtime.Composer): androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.graphics.Color> =
        androidx.compose.animation.core.spring(1f, 3800f)

    /** LifecycleOwner.lifecycleScope */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}

object ActionUtil {
    /** An action source's result */
    @JvmStatic
    fun y(source: ActionSource): Any? = source.result()

    /** Arrangement.Top */
    @JvmField
    val topArrangement = n11.c

    /** Modifier.clip */
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): ComposeModifier =
        modifier.r().clip(shape).n()

    /** Arrangement.Center's placement */
    @JvmStatic
    fun placeCenter(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) =
        ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, reverse)

    /** Arrangement.SpaceBetween's placement */
    @JvmStatic
    fun placeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) =
        ArrangementPlacement.placeSpaceBetween(totalSize, sizes, outPositions, reverse)

    /** TileMode (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal) to the platform's */
    @JvmStatic
    fun toTileMode(tileMode: Int): android.graphics.Shader.TileMode = when (tileMode) {
        1 -> android.graphics.Shader.TileMode.REPEAT
        2 -> android.graphics.Shader.TileMode.MIRROR
        // Decal maps to DECAL at every API level here, whereas Compose falls back to CLAMP below
        // API 31.
        3 -> android.graphics.Shader.TileMode.DECAL
        else -> android.graphics.Shader.TileMode.CLAMP
    }

    /** launch for a compiled suspend lambda (a Function2 of scope and continuation). */
    @JvmStatic
    @JvmName("launchCompiled")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        Launchers.launch(scope, context, block, mask)

    /** CoroutineScope.launch with its default mask: bit 0 leaves the context empty, bit 1 starts at once. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            CoroutineStart.DEFAULT,
            block,
        )
}
