package app.rive.runtime.kotlin.core

import android.content.Context

/**
 * Stand-in for the Rive runtime (a renderer the registry does not serve): init only records that
 * it ran; nothing is rendered.
 */
object Rive {
    @Volatile
    var initialized: Boolean = false
        private set

    fun init(context: Context) {
        context.applicationContext
        initialized = true
    }
}
