package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

/**
 * Stand-in under one name the app uses for AndroidX's result contracts and some Compose modifier
 * helpers (see companion). As a contract: kind 0 asks for a runtime
 * permission (RequestPermission), kind 1 starts an activity for its result (StartActivityForResult).
 */
@Suppress("UNCHECKED_CAST")
class ScopeUtils(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    /**
     * Any kind other than 0 or 1 throws IllegalArgumentException when the object is built.
     * AndroidX has no such kind switch, since each contract is its own class. createIntent,
     * parseResult and getSynchronousResult all hand on unchanged to the contract chosen here.
     */
    private val real: ActivityResultContract<Any?, Any?> = when (kind) {
        0 -> ActivityResultContracts.RequestPermission()
        1 -> ActivityResultContracts.StartActivityForResult()
        else -> throw IllegalArgumentException("unknown contract $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        real.getSynchronousResult(context, input)

    /** Compose modifier helpers under the same name. */
    companion object {
        @JvmStatic
        fun paddingAll(modifier: androidx.compose.ui.Modifier, all: Float): ComposeModifier = unnamed.interop.padding(modifier.r(), all, all, all, all)

        @JvmStatic
        fun paddingSymmetric(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): ComposeModifier =
            padding(modifier, horizontal, vertical, 0)

        @JvmStatic
        fun paddingSymmetricDefault(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int): ComposeModifier =
            padding(modifier, horizontal, vertical, mask)

        /** padding(start, top, end, bottom) with its default mask */
        @JvmStatic
        fun paddingEdgesDefault(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ComposeModifier =
            SizeModifiers.padding(modifier, start, top, end, bottom, mask)

        /** padding(horizontal, vertical) with its default mask */
        @JvmStatic
        fun padding(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int): ComposeModifier {
            val h = if (mask and 1 != 0) 0f else horizontal
            val v = if (mask and 2 != 0) 0f else vertical
            return unnamed.interop.padding(modifier.r(), h, v, h, v)
        }

        @JvmStatic
        fun clipToBounds(modifier: androidx.compose.ui.Modifier): ComposeModifier = modifier.r().clipToBounds().n()

        @JvmStatic
        fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: Shape): ComposeModifier =
            unnamed.interop.background(modifier.r(), color, shape)

        @JvmStatic
        fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): ComposeModifier =
            i2.H(composer, modifier.n())

        /** MutableStateFlow(value) */
        @JvmStatic
        fun mutableFlow(value: Any?): GroupState = GroupState(kotlinx.coroutines.flow.MutableStateFlow(value))

        /** Modifier.background(colorProducer, shape) */
        @JvmStatic
        fun background(modifier: UiModifier, background: ShapedBackground): UiModifier = backgroundOf(modifier, background)

        /** Modifier.drawBehind */
        @JvmStatic
        fun drawBehind(modifier: UiModifier, callback: DrawCallback): UiModifier = drawBehindOf(modifier, callback)

        /** ViewModel.viewModelScope */
        @JvmStatic
        fun scopeOf(model: androidx.lifecycle.ViewModel): CoroutineScope = ViewModelScopes.scopeOf(model)

        /** okio's hex digit decoding */
        @JvmStatic
        fun hexDigitValue(c: Char): Int = when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }
}
