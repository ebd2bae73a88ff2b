/*
 * Passes progress's current value, amount and 1 to progress.update.
 */
package unnamed

internal suspend fun ProgressScope.advanceBy(amount: Long) {
    progress.update(progress.current, amount, 1)
}
