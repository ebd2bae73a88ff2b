package unnamed

/** Stand-in for Compose runtime's MutableVector (items, of which the first size are used) under a name the app's files use. */
class ObjectList<T>(@JvmField val items: Array<T?>) {
    var size = 0
}
