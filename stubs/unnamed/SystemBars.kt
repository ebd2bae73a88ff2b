package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.SystemBarStyle

/*
 * Stand-ins for AndroidX activity's edge-to-edge pieces (EdgeToEdge, SystemBarStyle and the
 * per-API implementations) under the names the app uses; they hand on to EdgeToEdge.enable.
 */

/** The compiled dark-mode lambdas of SystemBarStyle; kind 6 reads the night-mode bits. */
class DarkModeCheck(@JvmField val kind: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/** SystemBarStyle.auto with transparent scrims and the given dark-mode check. */
class BarStyle(detectDarkMode: (Resources) -> Boolean) {
    @JvmField
    val style: SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode)
}

/** The per-API edge-to-edge implementation; applyTo sets the window's display-cutout mode. */
abstract class SystemBarsHandler {
    open fun applyTo(window: Window) {}
}

open class SystemBarsLegacy : SystemBarsHandler()

open class SystemBarsApi26 : SystemBarsLegacy()

open class SystemBarsApi28 : SystemBarsApi26() {
    override fun applyTo(window: Window) {
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

open class SystemBarsApi29 : SystemBarsApi28()

open class SystemBarsApi30 : SystemBarsApi29() {
    override fun applyTo(window: Window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
    }
}

open class SystemBarsApi35 : SystemBarsApi30()

/** The handler chosen once per process. */
object SystemBars {
    @JvmField
    var handler: SystemBarsHandler? = null
}

/** Applies both bar styles to the activity's window. */
class SystemBarsUpdater(
    @JvmField val handler: SystemBarsHandler,
    @JvmField val statusBarStyle: BarStyle,
    @JvmField val navigationBarStyle: BarStyle,
    @JvmField val activity: ComponentActivity,
    @JvmField val view: View,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        activity.enableEdgeToEdge(statusBarStyle.style, navigationBarStyle.style)
    }
}

/** A hidden view that applies the bar styles again when the configuration (e.g. night mode) changes. */
class SystemBarsTrackerView(@JvmField val updater: SystemBarsUpdater, context: Context) : View(context) {
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updater.run()
    }
}
