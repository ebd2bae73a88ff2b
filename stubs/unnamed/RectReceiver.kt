package unnamed

/** Stand-in for Compose foundation's BringIntoViewRequesterNode under a name the app's files use: brings bounds (null: the whole node) into view. */
interface RectReceiver {
    suspend fun bringIntoView(bounds: () -> RectF?)
}

/** Compose's Rect under the name the Kotlin files use (see Bounds). */
typealias RectF = Bounds

/** Compose foundation's DelegatableNode.bringIntoView(bounds) under a name the app's files use. */
suspend fun requestBounds(node: RectReceiver, bounds: () -> RectF?) = node.bringIntoView(bounds)
