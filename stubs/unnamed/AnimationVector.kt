package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

/**
 * Stand-in for Compose's snapshot StateRecord under a name the app's files use: copyFrom is
 * assign, newInstance is create for the current snapshot.
 */
abstract class AnimationVector(@JvmField val snapshotId: Long) : StateRecord() {
    abstract fun copyFrom(source: AnimationVector)

    abstract fun newInstance(snapshotId: Long): AnimationVector

    override fun assign(value: StateRecord) = copyFrom(value as AnimationVector)

    override fun create(): StateRecord = newInstance(Snapshot.current.id.toLong())
}
