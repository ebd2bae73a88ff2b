package unnamed

/** An animation's stage callbacks, each given an Int or null, under the name MultiSwitchFunction's cases 17-20 call. */
interface Animatable {
    fun onStart(value: Int?): Any?
    fun onStop(value: Int?): Any?
    fun onFinish(value: Int?): Any?
    fun onCancel(value: Int?): Any?
}
