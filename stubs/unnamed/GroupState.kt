package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for kotlinx.coroutines' StateFlowImpl under the name the app uses: hands on to a real
 * MutableStateFlow; setState (j) is its updateState (a null expected value sets unconditionally).
 */
open class GroupState(private val real: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by real {
    fun setState(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            real.value = value
            return true
        }
        return real.compareAndSet(expected, value)
    }

    fun set(expected: Any?, value: Any?): Boolean = setState(expected, value)

    fun j(expected: Any?, value: Any?): Boolean = setState(expected, value)

    /** Clears the value (to null); expected as in setState. */
    fun clear(expected: Any?): Boolean = setState(expected, null)
}

/** Stand-in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow) under the name the app uses. */
class StateFlowWrapper<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow

/** The same StateFlowImpl under its short name: h is compareAndSet, i sets the value. */
@Suppress("UNCHECKED_CAST")
class b22(real: MutableStateFlow<*>) : GroupState(real as MutableStateFlow<Any?>) {
    fun h(expected: Any?, value: Any?): Boolean = compareAndSet(expected, value)

    fun i(value: Any?) {
        this.value = value
    }
}
