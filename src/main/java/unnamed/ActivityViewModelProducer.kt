package unnamed

import androidx.activity.ComponentActivity

/**
 * The compiled producer lambdas of MainActivity's `by viewModels()`: kinds 1 and 4 give the view
 * model store, 0 and 3 the default factory, 2 and 5 the default creation extras.
 */
class ActivityViewModelProducer(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1, 4 -> activity.viewModelStore
        0, 3 -> activity.defaultViewModelProviderFactory
        2, 5 -> activity.defaultViewModelCreationExtras
        else -> throw IllegalArgumentException("unknown producer $kind")
    }
}
