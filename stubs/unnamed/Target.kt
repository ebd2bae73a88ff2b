package unnamed

/** Where ChatHelper.handle hands a source and its session (HandleContinuation's third saved value; what it is is not known). */
fun interface Target {
    suspend fun handle(source: Source?, session: Session?): Any?
}
