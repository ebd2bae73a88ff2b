package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Stand-in for Compose's Arrangement constants, Modifier.clip and coroutines' launch and withContext under one name. */
object n11 {
    @JvmField val b: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c = re(Arrangement.Top)
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** CoroutineScope.launch(context, block) with its default mask (see Launchers.launch), the Job under the jo0 name. */
    @JvmStatic
    fun B(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): jo0 = launchJob(scope, context, block, mask)

    /** withContext(context, block) */
    @JvmStatic
    suspend fun M(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context, block)

    /** Modifier.clip */
    @JvmStatic
    fun i(modifier: ComposeModifier, shape: Shape): ComposeModifier = modifier.real.clip(shape).n()

    /** The texts of a custom group's menu items. */
    @JvmField val m: lr = MenuTexts.edit
    @JvmField val n: lr = MenuTexts.select
    @JvmField val o: lr = MenuTexts.delete
}
