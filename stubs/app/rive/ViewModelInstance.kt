package app.rive

/**
 * Stand-in for Rive's view-model instance (the renderer is not served): keeps the boolean
 * properties the app sets; nothing is rendered.
 */
class ViewModelInstance {
    private val booleans = HashMap<String, Boolean>()

    fun setBoolean(name: String, value: Boolean) {
        booleans[name] = value
    }
}
