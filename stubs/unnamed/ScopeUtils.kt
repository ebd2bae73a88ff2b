package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Stand-in for AndroidX's result contracts under the name the app uses: kind 0 asks for a runtime
 * permission (RequestPermission), kind 1 starts an activity for its result (StartActivityForResult).
 */
@Suppress("UNCHECKED_CAST")
class ScopeUtils(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val real: ActivityResultContract<Any?, Any?> = when (kind) {
        0 -> ActivityResultContracts.RequestPermission()
        1 -> ActivityResultContracts.StartActivityForResult()
        else -> throw IllegalArgumentException("unknown contract $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        real.getSynchronousResult(context, input)

    companion object {
        /** MutableStateFlow(value) */
        @JvmStatic
        fun mutableFlow(value: Any?): GroupState = GroupState(kotlinx.coroutines.flow.MutableStateFlow(value))
    }
}
