package unnamed

/** The clock the service's timed rules read (uptime, the auto-switch window); tests can replace it. */
open class TimeProvider {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
