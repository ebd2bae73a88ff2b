package com.bradera.vpn

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager

/** The app's Application: holds the app's component graph (AppComponent). */
class BraderaApp : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component
}
