package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

/** Stand-in for Compose's MutatePriority under the name the app uses. */
enum class MutationPriority { Default, UserInput, PreventUserInput }

/** Stand-in for Compose's MutatorMutex.Mutator (the running mutation's job) under the name the app uses. */
class Mutation(@JvmField val job: Job)

/** Stand-in for Compose's MutatorMutex state (the current mutation and the lock) under the name the app uses. */
class MutationGuard {
    @JvmField
    val current = AtomicReference<Mutation?>(null)

    @JvmField
    val mutex = Mutex()
}

/** Stand-in for Compose's MutationInterruptedException under the name the app uses. */
class MutationInterruptedException(message: String) : CancellationException(message)
